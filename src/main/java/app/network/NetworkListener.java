package app.network;

/**
 * Told the network type whenever it changes.
 */
public interface NetworkListener {
    void onNetworkTypeChanged(int networkType);
}
