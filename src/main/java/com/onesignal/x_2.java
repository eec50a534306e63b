package com.onesignal;

import android.content.Context;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

/** Groups a media list for the screen that shows it (as far as TaskRunnable kinds 10 and default need it). */
public final class x_2 {
    public final Context context;

    // The flags added so far (ListenerHolder's queue of pending event flags).
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public x_2(Context context) {
        this.context = context;
    }

    /** A flag set to fill with a(flag); the argument is the kind of holder. */
    public x_2(int kind) {
        this.context = null;
    }

    public final void a(int flag) {
        flags.append(flag, true);
    }

    /** The list as shown under the grouping key; without grouping, the list itself. */
    public final ArrayList p(Object key, ArrayList items) {
        return new ArrayList(items);
    }
}
