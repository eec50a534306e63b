package theme;

import com.google.android.material.appbar.MaterialToolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.extensions.ActivityUtils;
import kotlin.jvm.functions.Function0;

/** The current theme's colors, and the small view helpers that apply them. */
public final class ThemeRefresher {
    private ThemeRefresher() {
    }

    public static int getTextColor(Context context) {
        return ActivityUtils.getConfig(context).getTextColor();
    }

    public static int getBackgroundColor(Context context) {
        return ActivityUtils.getConfig(context).getBackgroundColor();
    }

    public static int getNavBackgroundColor(Context context) {
        return ActivityUtils.getConfig(context).getNavBackgroundColor();
    }

    /** The colour of raised parts drawn on the background (fields, buttons). */
    public static int getSurfaceColor(Context context) {
        return getNavBackgroundColor(context);
    }

    public static int getPrimaryColor(Context context) {
        return ActivityUtils.getConfig(context).getPrimaryColor();
    }

    public static int getAccentColor(Context context) {
        return ActivityUtils.getConfig(context).getAccentColor();
    }

    public static void tint(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Colors a toolbar for the current theme. */
    public static void refreshView(MaterialToolbar toolbar) {
        toolbar.setBackgroundColor(getBackgroundColor(toolbar.getContext()));
        toolbar.setTitleTextColor(getTextColor(toolbar.getContext()));
    }

    public static void runWithCallback(Activity activity, Function0 callback) {
        callback.invoke();
    }
}
