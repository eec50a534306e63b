/*
 * Holds per-listener state for DeferredTask and MessageHandler: queued flags, a pending mark and a
 * cancelled mark. Equality and hashing use key alone, so a set keeps one holder per key.
 */
package app.core;

import androidx.media3.common.FlagSet;

public final class ListenerHolder {
    public boolean cancelled;
    public final Object key;
    public boolean pending;
    public FlagSet.Builder queue;

    public ListenerHolder(Object key) {
        this.key = key;
        this.queue = new FlagSet.Builder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ListenerHolder.class != obj.getClass()) {
            return false;
        }
        return this.key.equals(((ListenerHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
