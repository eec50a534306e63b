// Stand-in for Glide's connectivity-service supplier in SingletonConnectivityReceiver (a private lambda there).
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
