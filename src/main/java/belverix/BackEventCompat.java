/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into plain final
 * fields, reading each through BackEventHelper.
 */
package belverix;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * All four values are read once here, so later reads of the fields do not touch the platform
     * event.
     */
    public BackEventCompat(BackEvent backEvent) {
        BackEventHelper helper = BackEventHelper.INSTANCE;
        this.touchX = helper.touchXOf(backEvent);
        this.touchY = helper.touchYOf(backEvent);
        this.progress = helper.progressOf(backEvent);
        this.swipeEdge = helper.swipeEdgeOf(backEvent);
    }

    @Override
    public final String toString() {
        // Prints all four fields in a fixed order, suitable for logging.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
