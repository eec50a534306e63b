// Stand-in for com.quiph.ui:recyclerviewfastscroller's handle touch listener under the name FastScrollerRunnable uses
// (kind 5 only): the served 1.0.0 keeps its listener class package-private, so this makes one for the real view and
// hands every touch to it.
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Constructor;

import ui.fastscroll.RecyclerViewFastScroller;

public final class ScrollerTouchListener implements View.OnTouchListener {
    private static final String VIEW = "com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller";
    private final View.OnTouchListener listener;

    public ScrollerTouchListener(int kind, RecyclerViewFastScroller scroller) {
        try {
            Constructor<?> start = Class.forName(VIEW + "$onFinishInflate$1").getDeclaredConstructor(scroller.view.getClass());
            start.setAccessible(true);
            Object owner = start.newInstance(scroller.view);
            Constructor<?> touch = Class.forName(VIEW + "$onFinishInflate$1$touchListener$1").getDeclaredConstructor(owner.getClass());
            touch.setAccessible(true);
            this.listener = (View.OnTouchListener) touch.newInstance(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return listener.onTouch(v, event);
    }
}
