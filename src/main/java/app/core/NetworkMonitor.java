/*
 * Holds four fields whose meaning depends on the constructor. The Context constructor builds the
 * shared network-state tracker: a main-looper handler, a copy-on-write list of weak listener
 * references, a lock, and a connectivity broadcast receiver registered on the given context.
 * getInstance creates that tracker once and keeps it in a static field, and notifyListeners pushes
 * state changes to the listeners still alive. The other constructors store a bitmap or source with
 * its load origin, or media load event data with an exception and a count, in the same fields.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.squareup.picasso.Picasso;

import app.network.NetworkListener;

import okio.Source;

public final class NetworkMonitor {
    public static NetworkMonitor instance;
    public final Object handler;
    public final Object listeners;
    public final Object lock;
    public int state;

    public NetworkMonitor(Source source, Picasso.LoadedFrom origin) {
        this(null, requireSource(source), origin, 0);
    }

    // Lets the null check run before delegating to the main constructor.
    private static Source requireSource(Source source) {
        if (source == null) {
            throw new NullPointerException("source == null");
        }
        return source;
    }

    /**
     * The state is compared and set under the lock, and listeners are called only after the lock
     * is released. A repeated state returns early without notifying anyone.
     */
    public static void notifyListeners(NetworkMonitor networkMonitor, int newState) {
        synchronized (networkMonitor.lock) {
            if (networkMonitor.state == newState) {
                return;
            }
            networkMonitor.state = newState;
        }
        // The copy-on-write iterator walks a snapshot, so removing cleared references inside the
        // loop is allowed.
        Iterator iterator = ((CopyOnWriteArrayList) networkMonitor.listeners).iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            NetworkListener listener = (NetworkListener) reference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(newState);
                continue;
            }
            // Drop listeners that have been garbage collected.
            ((CopyOnWriteArrayList) networkMonitor.listeners).remove(reference);
        }
    }

    /**
     * Class-level synchronization keeps two first calls from both creating an instance and
     * registering a receiver.
     */
    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context);
        }
        return instance;
    }

    public final int getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public NetworkMonitor(Bitmap bitmap, Source source, Picasso.LoadedFrom origin, int state) {
        // Exactly one of bitmap and source must be given.
        if ((bitmap != null) == (source != null)) {
            throw new AssertionError();
        }
        this.listeners = bitmap;
        this.lock = source;
        this.handler = origin;
        this.state = state;
    }

    /**
     * The state starts at 0, so a first notifyListeners call with 0 changes nothing and notifies
     * no one.
     */
    public NetworkMonitor(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.state = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new receivers.NetworkTypeReceiver(this), intentFilter);
    }

    public NetworkMonitor(LoadEventInfo eventInfo, MediaLoadData mediaInfo, IOException exception, int count) {
        this.handler = eventInfo;
        this.listeners = mediaInfo;
        this.lock = exception;
        this.state = count;
    }
}
