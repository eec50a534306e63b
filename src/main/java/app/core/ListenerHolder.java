package app.core;

import com.onesignal.x_2;

/**
 * Equality and hash use only key, so a set keeps one holder per key whatever its state.
 */
public final class ListenerHolder {
    public boolean cancelled;
    public final Object key;
    public boolean pending;
    public x_2 queue;

    /**
     * Starts neither cancelled nor pending.
     */
    public ListenerHolder(Object key) {
        this.key = key;
        this.queue = new x_2(1);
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
