package gallery.ui;

/** Kind 7: the folders page shows its list again. */
public final class RefreshRunnable implements Runnable {
    public final FoldersFragment fragment;
    public final int kind;

    public RefreshRunnable(FoldersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.fragment.refreshView();
    }
}
