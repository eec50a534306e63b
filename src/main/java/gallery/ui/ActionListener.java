/*
 * Callbacks a host implements for selection, editing state, folder changes and list refreshes.
 */
package gallery.ui;

public interface ActionListener {
    void clearSelection();

    boolean isEditing();

    boolean isSelectionMode();

    void onFolderChanged(String path);

    void onRefresh();

    void refreshList();
}
