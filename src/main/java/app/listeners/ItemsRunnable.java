package app.listeners;

import java.util.ArrayList;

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

    @Override
    public final void run() {
    }
}
