package theme;

import android.app.Activity;
import android.content.ComponentName;
import com.google.android.material.appbar.MaterialToolbar;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.extensions.ActivityUtils;
import com.landetia.galleryapp.R;
import java.util.Arrays;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;
import android.graphics.Point;
import androidx.exifinterface.media.ExifInterface;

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

    public static void runWithCallback(Activity activity, Function0 callback) {
        callback.invoke();
    }

    /** A fresh install starts on the light theme (id 7) with the primary-colored icon. */
    public static void resetTheme(Context context) {
        ActivityUtils.getConfig(context).prefs.edit().putInt("theme_id", 7).apply();
        ActivityUtils.getConfig(context).setIconColor(context.getColor(R.color.color_primary));
    }

    /** The icon colors the launcher can show, in the order of ICON_ALIASES. */
    public static List<Integer> getComponentIds(Context context) {
        return Arrays.asList(R.color.color_primary);
    }

    /** Launcher aliases (suffixes of ".activities.SplashActivity") of the icon colors. */
    private static final String[] ICON_ALIASES = {".Orange"};

    /** Turns the launcher alias of the icon color at index on or off. */
    public static void toggleAppIconColor(Context context, String appId, int index, int colorId, boolean enable) {
        String className = StringsKt.removeSuffix(appId, ".debug") + ".activities.SplashActivity" + ICON_ALIASES[index];
        int state = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(appId, className), state, PackageManager.DONT_KILL_APP);
        if (enable) {
            ActivityUtils.getConfig(context).setIconColor(context.getColor(colorId));
        }
    }

    /** Before another screen opens: the keyboard goes away with this one. */
    public static void prepareForLaunch(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isGone(View view) {
        return view.getVisibility() == View.GONE;
    }

    /**
     * Deletes the media files, or with "use_recycle_bin" on moves them into the bin under their own path (those already
     * there go for good); their media-store rows, cache rows and favorites go too. Then tells the callback whether all went.
     */
    public static void deleteItems(Activity activity, java.util.ArrayList items, kotlin.jvm.functions.Function1 callback) {
        boolean deleted = true;
        boolean toBin = ActivityUtils.getConfig(activity).prefs.getBoolean("use_recycle_bin", true);
        for (Object item : items) {
            String path = ((app.models.Medium) item).path;
            java.io.File file = new java.io.File(path);
            deleted &= !file.exists() || (toBin && !((app.models.Medium) item).isInRecycleBin()
                    ? storage.FileOperations.moveFile(activity, path, storage.FileOperations.getRecycleBinPath(activity) + path) : file.delete());
            ActivityUtils.getConfig(activity).deleteFavoritePath(path);
            try {
                activity.getContentResolver().delete(android.provider.MediaStore.Files.getContentUri("external"), android.provider.MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
            } catch (RuntimeException e) {
                // The file is gone; the media store drops its row at its next scan.
            }
            app.gallery.support.AppUtils.getDatabase(activity).mediumDao().deleteMediumPath(path);
        }
        callback.invoke(deleted);
    }

    /** Repaints the screen's background in the current theme. */
    public static void refresh(Activity activity) {
        activity.getWindow().getDecorView().setBackgroundColor(getBackgroundColor(activity));
    }

    /** Colors a toolbar for the current theme. */
    public static void refreshView(MaterialToolbar toolbar) {
        toolbar.setBackgroundColor(getBackgroundColor(toolbar.getContext()));
        toolbar.setTitleTextColor(getTextColor(toolbar.getContext()));
    }

    /** 4000x3000 gives "4000 x 3000 (12MP)". */
    public static String formatResolution(Point point) {
        return point.x + " x " + point.y + " (" + Math.round(point.x * (double) point.y / 1000000) + "MP)";
    }

    /** The camera's make and model from the file's EXIF, or "" when neither is there. */
    public static String getManufacturerText(ExifInterface exif, Context context) {
        String make = exif.getAttribute(ExifInterface.TAG_MAKE);
        String model = exif.getAttribute(ExifInterface.TAG_MODEL);
        return ((make != null ? make.trim() : "") + " " + (model != null ? model.trim() : "")).trim();
    }

    /** "F2.8  1/125s  ISO100" from the parts the EXIF has. */
    public static String getExposureText(ExifInterface exif) {
        String aperture = exif.getAttribute(ExifInterface.TAG_F_NUMBER);
        String time = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
        String iso = exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY);
        String text = "";
        if (aperture != null && !aperture.isEmpty()) {
            text += "F" + aperture.replaceAll("\\.?0+$", "") + "  ";
        }
        if (time != null && !time.isEmpty()) {
            double seconds = Double.parseDouble(time);
            text += (seconds < 1 ? "1/" + Math.round(1 / seconds) : String.valueOf(Math.round(seconds))) + "s  ";
        }
        if (iso != null && !iso.isEmpty()) {
            text += "ISO" + iso;
        }
        return text.trim();
    }

    /** "4.5mm", or "" when the EXIF has no focal length. */
    public static String getFocalLengthText(ExifInterface exif) {
        double focalLength = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0);
        return focalLength == 0 ? "" : focalLength + "mm";
    }

    /** Has the media store read the files at paths again; callback, when given, runs once they are read. */
    public static void rescanPaths(Context context, java.util.List paths, Function0 callback) {
        int[] left = {paths.size()};
        android.media.MediaScannerConnection.scanFile(context.getApplicationContext(), (String[]) paths.toArray(new String[0]), null, (path, uri) -> {
            if (--left[0] == 0 && callback != null) callback.invoke();
        });
    }

    /** A dialog builder for the current activity. */
    public static AlertDialog.Builder newDialogBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * Shows builder's dialog with view as its content and buttons in the theme's primary color, then
     * hands the dialog to callback. Bits of defaults replace arguments: 4 no titleId, 8 an empty
     * title, 0x10 cancelOnTouchOutside true, 0x20 no callback.
     */
    public static void showDialog(Activity activity, View view, AlertDialog.Builder builder, int titleId, String title, boolean cancelOnTouchOutside, Function1 callback, int defaults) {
        if ((defaults & 4) != 0) {
            titleId = 0;
        }
        if ((defaults & 8) != 0) {
            title = "";
        }
        if ((defaults & 0x10) != 0) {
            cancelOnTouchOutside = true;
        }
        if ((defaults & 0x20) != 0) {
            callback = null;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.setView(view).create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        int color = getPrimaryColor(activity);
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            if (dialog.getButton(which) != null) {
                dialog.getButton(which).setTextColor(color);
            }
        }
        if (callback != null) {
            callback.invoke(dialog);
        }
    }
}
