package zoom;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.widget.OverScroller;

/** The zoom view's fling: its scroller and the handler that animates it. */
public final class ZoomController {
    public static final PointF ORIGIN = new PointF();
    public final OverScroller scroller;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ZoomController(OverScroller scroller) {
        this.scroller = scroller;
    }
}
