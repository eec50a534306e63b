package zoom;

/** The scale bounds for one state of a zoomed view, loaded from its ZoomLimitConfig. */
public final class ZoomBounds {
  public final ZoomLimitConfig config;
  public float minScale;
  public float maxScale;

  public ZoomBounds(ZoomLimitConfig config) {
    this.config = config;
  }

  /** A state zoomed past the configured maximum (by a pinch) keeps its own scale as the maximum. */
  public void load(MatrixState state) {
    minScale = config.minScale;
    maxScale = Math.max(config.maxScale, state.scale);
  }
}
