package dialogs;

/** A popup's id holder; DEFAULT_ID is the only member read. */
public final class PopupHandle {
    public static final int DEFAULT_ID = 0;
}
