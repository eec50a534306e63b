/*
 * Builds an Android 14 OnBackAnimationCallback whose four gesture stages each call one of the
 * Kotlin functions passed to create, so callers handle back progress without platform types;
 * INSTANCE keeps no state.
 */
package belverix;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The platform back callback with the gesture's progress (API 34).
 */
public final class Api34Callbacks {
    public static final Api34Callbacks INSTANCE = new Api34Callbacks();

    public final OnBackInvokedCallback create(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // Each platform BackEvent is wrapped in a new BackEventCompat before it reaches
                // the Kotlin function, so handlers receive the compat type; BackEventAction here
                // ignores it.
                onBackStarted.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }
}
