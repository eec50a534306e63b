package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.landetia.galleryapp.action.WidgetAction;

/**
 * Runs on the main thread with a text found in the background. Kind 1: the widget screen shows the
 * picture at that path (the chosen folder's thumbnail) in its preview.
 */
public final class TextRunnable implements Runnable {
    // Longest side the preview is decoded at, in pixels.
    private static final int PREVIEW_SIZE = 512;

    public final Object target;
    public final String text;
    public final int kind;

    public TextRunnable(Object target, String text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WidgetAction action = (WidgetAction) this.target;
        action.getBinding().configImage.setImageBitmap(decodePreview(this.text));
    }

    /** The picture at the path, its longest side brought near PREVIEW_SIZE; the widget draws it too. */
    public static Bitmap decodePreview(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / PREVIEW_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
