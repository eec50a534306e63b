package listener;

/** Told by the duplicate list when the marks change. */
public interface SelectionListener {
    void updateSelectionUi();

    void onItemsChanged();
}
