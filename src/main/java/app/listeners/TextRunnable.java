package app.listeners;

/** Puts a text on a screen, on the main thread (kind 1: the widget's folder name). */
public final class TextRunnable implements Runnable {
    public final Object target;
    public final String text;
    public final int kind;

    public TextRunnable(Object target, String text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
