package app.listeners;

import java.util.ArrayList;

import gallery.ui.MediaFragment;

/** Hands search results to the screen that shows them, on the main thread. */
public final class ItemsRunnable implements Runnable {
    public final ArrayList items;
    public final int kind;
    public final Object target;

    public ItemsRunnable(ArrayList items, Object target) {
        this(items, 0, target);
    }

    public ItemsRunnable(ArrayList items, int kind, Object target) {
        this.items = items;
        this.kind = kind;
        this.target = target;
    }

    /** Kind 9: a media grid's search results (TaskRunnable's default kind) become the grid's shown media. */
    @Override
    public final void run() {
        if (this.kind == 9) {
            MediaFragment.onMediaReceived((MediaFragment) this.target, this.items, false);
        }
    }
}
