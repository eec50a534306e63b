package dialogs;

/** A popup's id holder. */
public final class PopupHandle {
    public static final int DEFAULT_ID = 0;
}
