package lambdas;

import android.view.View;

import adapters.SnapAdapter;
import kotlin.jvm.internal.Ref;

/** Snaps a list to the item the snap listener picked: scrolls it so that item's centre meets the list's centre. */
public final class AdapterAction implements Runnable {
    public final SnapAdapter adapter;
    public final Ref.IntRef key;

    public AdapterAction(SnapAdapter adapter, int kind, Ref.IntRef key) {
        this.adapter = adapter;
        this.key = key;
    }

    @Override
    public final void run() {
        View item = (View) this.adapter.itemViews.get(this.key.element);
        if (item == null) {
            return;
        }
        View list = (View) item.getParent();
        list.scrollBy((int) item.getX() + item.getWidth() / 2 - list.getWidth() / 2, 0);
    }
}
