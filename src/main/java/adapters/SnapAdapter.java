package adapters;

import java.util.HashMap;

/** The adapter of a horizontally snapping list, as its snap listener reads it: each shown item's view (Integer key to View). */
public class SnapAdapter {
    public final HashMap itemViews = new HashMap();
}
