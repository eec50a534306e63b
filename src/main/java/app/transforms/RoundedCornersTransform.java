/*
 * Paints the source into a new ARGB_8888 bitmap of the same size through a clamped bitmap shader.
 * It fills only a rounded rectangle, so the corners outside it stay transparent.
 */
package app.transforms;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Picasso transformation: the picture with rounded corners of the given radius in pixels. */
public final class RoundedCornersTransform implements Transformation {
    public final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects a transformation to recycle its input when it returns a different
        // bitmap.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so radius 12 gives "rounded_corners_12" and a different
        // radius never reuses that result.
        return "rounded_corners_" + radius;
    }
}
