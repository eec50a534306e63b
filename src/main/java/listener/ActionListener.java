package listener;

/** Told when a file of a delete could not be removed, so that access to the card can be asked for. */
public interface ActionListener {
    void onDeleteFailed();
}
