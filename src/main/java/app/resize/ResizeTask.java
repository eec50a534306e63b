/*
 * Works as a no-argument Kotlin lambda. invoke decodes the picture at oldPath and scales it to
 * newSize. It writes the result to newPath as PNG when that name ends in .png, and as JPEG at
 * quality 90 otherwise. It then copies the orientation tag read from oldPath and calls callback.
 * When decoding yields null or writing throws, invoke stops and callback is not called. A failure
 * while copying the tag is ignored, and callback still runs.
 */
package app.resize;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Writes the picture at oldPath scaled to newSize into newPath, with its EXIF orientation, then calls back. */
public final class ResizeTask extends Lambda implements Function0 {
    public final String newPath;
    public final ImageSource source;
    public final String oldPath;
    public final Point newSize;
    public final Function0 callback;

    public ResizeTask(String newPath, ImageSource source, String oldPath, Point newSize, Function0 callback) {
        // Arity 0, matching Function0.
        super(0);
        this.newPath = newPath;
        this.source = source;
        this.oldPath = oldPath;
        this.newSize = newSize;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Bitmap bitmap = BitmapFactory.decodeFile(this.oldPath);
        if (bitmap != null) {
            // The tag is read from the source file before anything is written, because the decoded
            // bitmap carries no EXIF data.
            String orientation = orientation(this.oldPath);
            // With filtering on, the scaling is smoothed. The aspect ratio comes only from
            // newSize, so 4000x3000 scaled to 800x600 keeps 4:3.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, this.newSize.x, this.newSize.y, true);
            try (FileOutputStream out = new FileOutputStream(this.newPath)) {
                // The extension check ignores case, so photo.PNG stays PNG. Any other name, .webp
                // included, gets JPEG bytes.
                scaled.compress(this.newPath.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException ignored) {
                return Unit.INSTANCE;
            }
            // The pixels are written as stored, so the new file keeps the tag that turns them upright.
            if (orientation != null) {
                try {
                    ExifInterface exif = new ExifInterface(this.newPath);
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                    exif.saveAttributes();
                } catch (IOException ignored) {
                }
            }
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }

    /** The picture's EXIF orientation tag, or null. */
    private static String orientation(String path) {
        try {
            return new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (IOException e) {
            return null;
        }
    }
}
