package i;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.NetworkMonitor;

/**
 * Hands each connectivity change to the monitor as a network type: 1 offline, 2 Wi-Fi,
 * 6 cellular, 7 Ethernet, 8 other.
 */
public final class j0_2 extends BroadcastReceiver {
    public final NetworkMonitor monitor;

    public j0_2(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int type = 8;
        if (info == null || !info.isConnected()) {
            type = 1;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = 2;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            type = 6;
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            type = 7;
        }
        NetworkMonitor.notifyListeners(monitor, type);
    }
}
