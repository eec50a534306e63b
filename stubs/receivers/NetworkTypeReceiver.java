// Stand-in for media3's NetworkTypeObserver.Receiver (private there), as app.core.NetworkMonitor registers it.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.media3.common.C;

import app.core.NetworkMonitor;

/**
 * Hands each connectivity change to the monitor as a media3 network type.
 */
public final class NetworkTypeReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;

    public NetworkTypeReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int type = C.NETWORK_TYPE_OTHER;
        if (info == null || !info.isConnected()) {
            type = C.NETWORK_TYPE_OFFLINE;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = C.NETWORK_TYPE_WIFI;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Every mobile connection reports cellular unknown here, whereas media3 reads the
            // mobile subtype to report 2G, 3G, 4G or 5G.
            type = C.NETWORK_TYPE_CELLULAR_UNKNOWN;
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            type = C.NETWORK_TYPE_ETHERNET;
        }
        NetworkMonitor.notifyListeners(monitor, type);
    }
}
