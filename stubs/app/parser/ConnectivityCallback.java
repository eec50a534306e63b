// Stand-in for the connectivity listener of Glide's SingletonConnectivityReceiver: the build's Glide 4.12.0 has no
// such class, and in Glide 4.13 it is an anonymous class of the package-private receiver.
package app.parser;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Tells each listener registered with receiver (CssParser mode 0, in secondary) of a change. */
final class ConnectivityCallback implements ConnectivityMonitor.ConnectivityListener {
    final CssParser receiver;

    ConnectivityCallback(CssParser receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        List<ConnectivityMonitor.ConnectivityListener> listeners;
        synchronized (receiver) {
            listeners = new ArrayList<>((Set<ConnectivityMonitor.ConnectivityListener>) receiver.secondary);
        }
        for (ConnectivityMonitor.ConnectivityListener listener : listeners) {
            listener.onConnectivityChanged(isConnected);
        }
    }
}
