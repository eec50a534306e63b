package images;

import android.graphics.Bitmap;

/** A bitmap handed to a background job (the cropped wallpaper). */
public class BitmapHolder {
    public Bitmap bitmap;
}
