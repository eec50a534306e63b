package com.landetia.galleryapp.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The editor's draw canvas: shows the picture fitted in the view, and a finger draws strokes on it
 * in the chosen colour and width. Strokes are kept in the picture's own coordinates, so that
 * getBitmap() draws them onto the picture at its scale.
 */
public class EditorDrawCanvas extends View {
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Paint> paints = new ArrayList<>();
    private Bitmap backgroundBitmap;
    private int color;
    // The stroke width in the view's pixels.
    private float brushSize;

    public EditorDrawCanvas(Context context) {
        super(context);
    }

    public EditorDrawCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture to draw on; the strokes drawn on the previous one go. */
    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        this.paths.clear();
        this.paints.clear();
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    /** Removes the last stroke. */
    public void undo() {
        if (!this.paths.isEmpty()) {
            this.paths.remove(this.paths.size() - 1);
            this.paints.remove(this.paints.size() - 1);
            invalidate();
        }
    }

    /** A copy of the picture with the strokes drawn on it. */
    public Bitmap getBitmap() {
        Bitmap bitmap = this.backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.backgroundBitmap != null) {
            canvas.concat(pictureMatrix());
            // Strokes off the picture are not saved, so they are not shown either.
            canvas.clipRect(0, 0, this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight());
            canvas.drawBitmap(this.backgroundBitmap, 0, 0, null);
            drawStrokes(canvas);
        }
    }

    /** A finger down starts a stroke, and its moves lengthen it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix toPicture = new Matrix();
        pictureMatrix().invert(toPicture);
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(this.color);
            paint.setStrokeWidth(toPicture.mapRadius(this.brushSize));
            Path path = new Path();
            path.moveTo(point[0], point[1]);
            this.paths.add(path);
            this.paints.add(paint);
        }
        this.paths.get(this.paths.size() - 1).lineTo(point[0], point[1]);
        invalidate();
        return true;
    }

    private void drawStrokes(Canvas canvas) {
        for (int i = 0; i < this.paths.size(); i++) {
            canvas.drawPath(this.paths.get(i), this.paints.get(i));
        }
    }

    /** Fits the picture in the view, centred. */
    private Matrix pictureMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }
}
