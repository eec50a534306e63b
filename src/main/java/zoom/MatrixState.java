package zoom;

import android.graphics.Matrix;

/**
 * Position and scale of a zoomed view's content, relative to its fitted start: scale 1 and
 * translation 0 is the content as first shown. matrix is the source; the floats are read from it by
 * apply.
 */
public final class MatrixState {
  private static final float[] values = new float[9];

  public final Matrix matrix = new Matrix();
  public float translateX;
  public float translateY;
  public float scale = 1f;

  public void setTranslation(float x, float y) {
    matrix.postTranslate(x - translateX, y - translateY);
    apply(false, false);
  }

  public void set(MatrixState other) {
    matrix.set(other.matrix);
    translateX = other.translateX;
    translateY = other.translateY;
    scale = other.scale;
  }

  /** Scales to newScale around the view point (x, y), which stays in place. */
  public void zoomAt(float newScale, float x, float y) {
    float factor = newScale / scale;
    matrix.postScale(factor, factor, x, y);
    apply(true, false);
  }

  /** Reads the translation, and the scale when updateScale, back from matrix after it was changed. */
  public void apply(boolean updateScale, boolean updateRotation) {
    matrix.getValues(values);
    translateX = values[Matrix.MTRANS_X];
    translateY = values[Matrix.MTRANS_Y];
    if (updateScale) {
      scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }
  }
}
