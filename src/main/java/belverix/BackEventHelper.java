/*
 * Singleton of thin wrappers around the platform BackEvent constructor and its getters;
 * BackEventCompat reads its fields through INSTANCE.
 */
package belverix;

import android.window.BackEvent;

public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    /**
     * Takes its arguments in the same order as BackEventCompat's fields: touch X, touch Y,
     * progress, swipe edge.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float progressOf(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int swipeEdgeOf(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final float touchXOf(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float touchYOf(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
