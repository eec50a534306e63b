package app.browser;

/** Main-thread step of the file browser (kind 1: the last pending operation finished). */
public final class BrowserRunnable implements Runnable {
    public final BrowserHolder holder;
    public final int kind;

    public BrowserRunnable(BrowserHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
