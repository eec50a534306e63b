package drawables;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

/** Tinting of drawables and dialog inputs. */
public final class DialogTextUtils {
    private DialogTextUtils() {
    }

    /** Paints the drawable's visible pixels in the color; mutate() keeps other users unchanged. */
    public static void tintDrawable(Drawable drawable, int color) {
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Puts the cursor in the dialog's input field, at the end of its text, with the keyboard up. */
    public static void setupInput(AlertDialog dialog, TextInputEditText input) {
        input.requestFocus();
        input.setSelection(input.length());
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
