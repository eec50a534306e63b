package app.dialogs;

import android.graphics.Color;

/** The color picker's current color as HSV, and the listener told when it changes. */
public final class ColorPickerState {
    public final float[] hsv = new float[3];
    public boolean ignoreChanges;
    public int color;
    public Runnable onChanged;

    public void updateColor() {
        this.color = Color.HSVToColor(this.hsv);
    }

    public void notifyChanged() {
        if (this.onChanged != null) {
            this.onChanged.run();
        }
    }
}
