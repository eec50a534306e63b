package helpers;

/** A screen whose list is rebuilt on demand. */
public interface RefreshListener {
    void refreshItems();
}
