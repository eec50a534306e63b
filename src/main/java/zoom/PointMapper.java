package zoom;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

/**
 * The translations that keep a zoomed view's content on screen: content smaller than the view is
 * centred, larger content may move until its edge meets the view's edge.
 */
public final class PointMapper {
  public static final float[] values = new float[2];

  /** Allowed translation: left/top the minimum, right/bottom the maximum. */
  public final RectF bounds = new RectF();
  /** Where the content lies at scale 1 and translation 0, in view pixels. */
  public final RectF content = new RectF();
  public final View view;

  public PointMapper(View view) {
    this.view = view;
  }

  public void loadBounds(MatrixState state) {
    float scale = state.scale;
    bounds.left = boundMin(view.getWidth(), content.left * scale, content.right * scale);
    bounds.right = boundMax(view.getWidth(), content.left * scale, content.right * scale);
    bounds.top = boundMin(view.getHeight(), content.top * scale, content.bottom * scale);
    bounds.bottom = boundMax(view.getHeight(), content.top * scale, content.bottom * scale);
  }

  private static float boundMin(float size, float start, float end) {
    return end - start <= size ? (size - (end - start)) / 2 - start : size - end;
  }

  private static float boundMax(float size, float start, float end) {
    return end - start <= size ? (size - (end - start)) / 2 - start : -start;
  }

  /** out = (x, y) moved into bounds. */
  public void mapPoint(float x, float y, PointF out) {
    out.set(Math.max(bounds.left, Math.min(x, bounds.right)), Math.max(bounds.top, Math.min(y, bounds.bottom)));
  }
}
