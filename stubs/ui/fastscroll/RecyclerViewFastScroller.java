// Stand-in for the insides of com.quiph.ui:recyclerviewfastscroller's view as FastScrollerRunnable
// reads them: the enabled flag fastScrollEnabled, handleImageView, trackView,
// direction g, list n and scroll listener y_3. The served 1.0.0 keeps them private, so they are read from a real view.
package ui.fastscroll;

import android.content.res.Resources;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public final class RecyclerViewFastScroller {
    /** Read by FastScrollerRunnable only to start this class; it carries nothing. */
    public static int z;

    public final com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller view;
    public final boolean fastScrollEnabled;
    public final View handleImageView;
    public final View trackView;
    public final Orientation g;
    public final RecyclerView n;
    public final ScrollListener y_3;

    public RecyclerViewFastScroller(com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller view) {
        this.view = view;
        this.fastScrollEnabled = view.isFastScrollEnabled();
        this.handleImageView = (View) hidden(view, "handleImageView");
        this.trackView = (View) hidden(view, "trackView");
        this.g = Orientation.valueOf(view.getFastScrollDirection().name());
        this.n = (RecyclerView) hidden(view, "recyclerView");
        this.y_3 = new ScrollListener((RecyclerView.OnScrollListener) hidden(view, "onScrollListener"));
    }

    public TextView getPopupTextView() {
        return view.getPopupTextView();
    }

    public Resources getResources() {
        return view.getResources();
    }

    private static Object hidden(Object view, String name) {
        try {
            Field field = view.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view's list scroll listener; {@code b} is its onScrolled. */
    public static final class ScrollListener {
        private final RecyclerView.OnScrollListener listener;

        ScrollListener(RecyclerView.OnScrollListener listener) {
            this.listener = listener;
        }

        public void b(RecyclerView recyclerView, int dx, int dy) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }
}
