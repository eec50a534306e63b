package zoom;

/** The scale range a zoomed view allows. */
public final class ZoomLimitConfig {
  public float minScale = 1f;
  public float maxScale = 3f;
}
