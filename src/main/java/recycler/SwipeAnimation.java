package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A swiped item's animation: ended once it finished, overridden once another took its place.
 */
public final class SwipeAnimation {
    public RecyclerView.ViewHolder viewHolder;
    public boolean ended;
    public boolean overridden;
}
