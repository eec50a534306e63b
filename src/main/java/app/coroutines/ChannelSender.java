package app.coroutines;

import java.util.concurrent.LinkedBlockingQueue;

/** A one-way channel: values sent are taken in order by the receiving side. */
public final class ChannelSender {
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public void send(Object value) {
        this.queue.offer(value);
    }
}
