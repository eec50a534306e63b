package app.state;

/** The state of the rename-one-item dialog. */
public class RenameItemState {
}
