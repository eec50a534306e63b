package zoom;

public final class ZoomLimits {
  public final ZoomLimitConfig config = new ZoomLimitConfig();
  public final GalleryActivity activity = new GalleryActivity(config);
}
