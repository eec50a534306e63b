// Stand-in for the connectivity-service supplier of Glide's SingletonConnectivityReceiver: the build's Glide 4.12.0
// has no such class, and in Glide 4.13 it is an anonymous class of the package-private receiver.
package app.parser;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.common.base.Supplier;

/** Looks up the connectivity service of context. */
final class ConnectivityServiceLookup implements Supplier<ConnectivityManager> {
    final CssParser receiver;
    final Context context;

    ConnectivityServiceLookup(CssParser receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public ConnectivityManager get() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
