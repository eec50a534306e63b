/*
 * Snaps a horizontal list when a touch ends by picking, among the adapter's item views, the one
 * whose center is nearest the center of the view. 100 ms later it posts an AdapterAction with code
 * 10 and that key. itemViews maps integer keys to views; if it is empty, the key stays -1. It
 * always returns false, so the touch is never consumed.
 */
package gallery.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;
import java.util.Set;

import adapters.SnapAdapter;
import lambdas.AdapterAction;

public final class ScrollSnapTouchListener implements View.OnTouchListener {
    public final SnapAdapter adapter;
    public final int itemWidth;
    public final int viewWidth;

    public ScrollSnapTouchListener(int viewWidth, int itemWidth, SnapAdapter adapter) {
        this.viewWidth = viewWidth;
        this.adapter = adapter;
        this.itemWidth = itemWidth;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SnapAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$adapter");
        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            kotlin.jvm.internal.Ref.IntRef closestKey = new kotlin.jvm.internal.Ref.IntRef();
            closestKey.element = -1;
            int viewMidPoint = viewWidth / 2;
            int minDistance = Integer.MAX_VALUE;

            Set<Map.Entry> viewEntries = (Set<Map.Entry>) adapter.itemViews.entrySet();
            for(Map.Entry entry : viewEntries) {
                int key = ((Number)entry.getKey()).intValue();
                View valueView = (View)entry.getValue();
                // An item's center is its x plus half the item width; x=300, itemWidth=200 and
                // viewWidth=1080 give 400 against 540, a distance of 140.
                int itemMidPoint = ((int)valueView.getX()) + this.itemWidth / 2;
                int distance = Math.abs(itemMidPoint - viewMidPoint);
                // Strict less-than keeps the first of equally close entries in the map's iteration
                // order.
                if(distance < minDistance) {
                    minDistance = distance;
                    closestKey.element = key;
                }
            }

            // new Handler() uses the current thread's Looper, which for touch callbacks is the UI
            // thread.
            new Handler().postDelayed(new AdapterAction(adapter, 10, closestKey), 100L);
        }

        return false;
    }
}
