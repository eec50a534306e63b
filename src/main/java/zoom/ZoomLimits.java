/*
 * Pairs a scale range with the bounds object that reads it.
 */
package zoom;

public final class ZoomLimits {
  public final ZoomLimitConfig config = new ZoomLimitConfig();
  public final ZoomBounds zoomBounds = new ZoomBounds(config);
}
