// Stand-in for the API 24+ connectivity monitor of Glide's SingletonConnectivityReceiver
// (FrameworkConnectivityMonitorPostApi24): the build's Glide 4.12.0 has no such class, and Glide 4.13, which has it,
// keeps it package-private.
package network;

import android.net.ConnectivityManager;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.google.common.base.Supplier;

/** The API 24+ connectivity monitor: the connectivity service and whom to tell of changes. */
public final class CallbackNetworkMonitor {
    public final Supplier<ConnectivityManager> connectivityManager;
    public final ConnectivityMonitor.ConnectivityListener listener;

    public CallbackNetworkMonitor(Supplier<ConnectivityManager> connectivityManager, ConnectivityMonitor.ConnectivityListener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
    }
}
