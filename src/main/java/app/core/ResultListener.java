/*
 * Receives a key together with the flags collected for it since its last delivery.
 */
package app.core;

import androidx.media3.common.FlagSet;

public interface ResultListener {
    void onResult(Object key, FlagSet flags);
}
