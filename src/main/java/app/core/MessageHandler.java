/*
 * Drains the flags queued on each pending listener holder and passes them to a ResultListener, one
 * holder at a time. DeferredTask kind 0 fills the queues and marks holders pending; this callback
 * clears both after delivery.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageHandler implements Handler.Callback {
    public final events.ListenerSet host;

    public MessageHandler(events.ListenerSet host) {
        this.host = host;
    }

    @Override
    public final boolean handleMessage(Message message) {
        events.ListenerSet host = this.host;
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) host.listeners) {
            ResultListener resultListener = (ResultListener) host.event;
            if (!holder.cancelled && holder.pending) {
                FlagSet flags = holder.queue.build();
                // A fresh builder is installed before onResult, so flags queued during the
                // callback go to the next batch.
                holder.queue = new FlagSet.Builder();
                holder.pending = false;
                resultListener.onResult(holder.key, flags);
            }
            // Stop early when a new message is already waiting.
            if (((HandlerWrapper) host.handler).hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
