package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The swipe helper of a list: its list, the running swipe animations and the callback told of a
 * finished swipe.
 */
public final class TouchDragHelper {
    public RecyclerView recyclerView;
    public final List animations;
    public final ItemTouchHelper.Callback callback;

    public TouchDragHelper(ItemTouchHelper.Callback callback, List animations) {
        this.callback = callback;
        this.animations = animations;
    }
}
