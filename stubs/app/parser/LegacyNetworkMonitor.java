// Stand-in for Glide's SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24 (private there).
package app.parser;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.google.common.base.Supplier;

/** The connectivity monitor before API 24: the context, the connectivity service and whom to tell of changes. */
final class LegacyNetworkMonitor {
    final Context context;
    final Supplier<ConnectivityManager> connectivityManager;
    final ConnectivityMonitor.ConnectivityListener listener;

    LegacyNetworkMonitor(Context context, Supplier<ConnectivityManager> connectivityManager, ConnectivityMonitor.ConnectivityListener listener) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.listener = listener;
    }
}
