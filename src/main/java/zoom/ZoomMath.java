package zoom;

/** Interpolation between two zoom states for the animation frames. */
public final class ZoomMath {
  private ZoomMath() {
  }

  /**
   * Sets out to the state a fraction factor of the way from start to end: the scale changes around
   * the start pivot while that pivot moves towards the end pivot, so at 1 out equals end.
   */
  public static void interpolate(MatrixState out, MatrixState start, float startPivotX, float startPivotY,
      MatrixState end, float endPivotX, float endPivotY, float factor) {
    out.set(start);
    out.zoomAt(start.scale + (end.scale - start.scale) * factor, startPivotX, startPivotY);
    out.matrix.postTranslate((endPivotX - startPivotX) * factor, (endPivotY - startPivotY) * factor);
    out.apply(false, false);
  }
}
