// Stand-in for Glide's connectivity listener in SingletonConnectivityReceiver (private there).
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
