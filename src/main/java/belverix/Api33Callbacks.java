/*
 * Wraps the Android 13 back-invocation API. create turns a Kotlin Function0 into an
 * OnBackInvokedCallback, and register and unregister add it to or remove it from a dispatcher; the
 * INSTANCE singleton keeps no state.
 */
package belverix;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * The platform back callback (API 33) and its registration.
 */
public final class Api33Callbacks {
    public static final Api33Callbacks INSTANCE = new Api33Callbacks();

    public final OnBackInvokedCallback create(Function0 onBackInvoked) {
        return () -> onBackInvoked.invoke();
    }

    public final void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public final void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
