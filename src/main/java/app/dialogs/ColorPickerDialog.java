/*
 * Builds and shows the dialog in its constructor, with one row of square swatches. Each swatch's
 * click listener dismisses the dialog and then passes that swatch's colour to the callback. Cancel
 * closes the dialog without calling back.
 */
package app.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.landetia.galleryapp.R;

/**
 * A row of colour swatches, the first one the given colour. The chosen colour (-1 for none) is
 * marked; a tap on a swatch hands its colour to the callback and closes the dialog.
 */
public final class ColorPickerDialog {
    public final Activity activity;
    public final ColorPickedCallback callback;
    /**
     * Not final because it is assigned only after every swatch is built. The listeners read it
     * when tapped, after show() has set it.
     */
    public AlertDialog dialog;

    public ColorPickerDialog(Activity activity, int color, int chosenColor, ColorPickedCallback callback) {
        this.activity = activity;
        this.callback = callback;
        int[] colors = {color, 0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF212121};
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        // 40 dp in pixels. At a density of 2.0, each swatch is 80 px square, with 10 px margins at
        // the sides and 20 px above and below.
        int size = (int) (40 * activity.getResources().getDisplayMetrics().density);
        for (int swatchColor : colors) {
            TextView swatch = new TextView(activity);
            swatch.setBackgroundColor(swatchColor);
            swatch.setGravity(Gravity.CENTER);
            swatch.setTextColor(Color.WHITE);
            // The mark needs an exact ARGB int match. If the given colour equals a preset, both
            // swatches show it.
            swatch.setText(swatchColor == chosenColor ? "\u2713" : "");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 4, size / 8, size / 4);
            swatch.setOnClickListener(view -> {
                dialog.dismiss();
                this.callback.invoke(swatchColor);
            });
            row.addView(swatch, params);
        }
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.choose_color)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
