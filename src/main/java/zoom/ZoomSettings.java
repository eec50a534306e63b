package zoom;

public final class ZoomSettings {
  /** Off: the view takes no gestures and clicks pass straight through. */
  public boolean enabled = true;
  public boolean doubleTapZoom = true;
}
