// Stand-in for the pre-API 24 connectivity monitor of Glide's SingletonConnectivityReceiver
// (FrameworkConnectivityMonitorPreApi24): the build's Glide 4.12.0 has no such class, and Glide 4.13, which has it,
// keeps it package-private.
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
