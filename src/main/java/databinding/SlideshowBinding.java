package databinding;

import android.view.View;

/** The slideshow settings dialog's views that its buttons read. */
public final class SlideshowBinding {
    public View intervalValue;
    public View animationValue;
    public View includeVideos;
    public View includeGifs;
    public View randomOrder;
    public View moveBackwards;
    public View loopSlideshow;
}
