package adapters;

import android.content.Context;

import java.util.ArrayList;

/** Groups a media list for the screen that shows it (as far as TaskRunnable kinds 10 and default need it). */
public final class MediaGrouper {
    public final Context context;

    public MediaGrouper(Context context) {
        this.context = context;
    }

    /** The list as shown under the grouping key; without grouping, the list itself. */
    public final ArrayList groupMedia(Object key, ArrayList items) {
        return new ArrayList(items);
    }
}
