package views;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.landetia.galleryapp.R;

import kotlin.jvm.functions.Function0;

/** View helpers of the dialogs. */
public final class ViewsUtils {
    /** Runs the action once the view has been laid out: now if it already is. */
    public static void onLayout(View view, Function0 action) {
        if (view.isLaidOut()) {
            action.invoke();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.invoke();
            }
        });
    }

    /** A tapped property value goes to the clipboard. */
    public static void onValueClick(Activity activity, String value) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.app_name), value));
        Toast.makeText(activity, R.string.value_copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }
}
