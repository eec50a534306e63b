package app.listeners;

import gallery.ui.GalleryView;

/** A view update posted to the UI thread; kind 3 paints a viewer page with its tint colour. */
public final class ViewUpdateRunnable implements Runnable {
    public final GalleryView page;
    public final int kind;

    public ViewUpdateRunnable(GalleryView page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (page.view != null) {
            page.view.setBackgroundColor(page.tintColor);
        }
    }
}
