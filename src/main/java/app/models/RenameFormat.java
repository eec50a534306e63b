package app.models;

/**
 * How a file that can't be renamed in place gets its new name: a renamed copy (the original deleted),
 * the media store's display name, or not at all (the user is told). NONE: the rename is given up.
 */
public enum RenameFormat {
    COPY, DISPLAY_NAME, UNSUPPORTED, NONE
}
