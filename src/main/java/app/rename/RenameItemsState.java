package app.rename;

/** The state of the rename-several-items dialog. */
public class RenameItemsState {
}
