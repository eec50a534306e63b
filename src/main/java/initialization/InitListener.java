package initialization;

/**
 * Told whether a library finished initialising.
 */
public interface InitListener {
    void onInitialized();

    void onFailed();
}
