/*
 * Stores a zoom transition's start, end and current values, its start time and its easing curve;
 * finished starts true, meaning idle.
 */
package zoom;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class ZoomTransition {
  public final AccelerateDecelerateInterpolator interpolator =
      new AccelerateDecelerateInterpolator();

  // Current interpolated value while animating.
  public float currentValue;
  public float startValue;
  public float endValue;
  public boolean finished = true;
  public long startTime;
}
