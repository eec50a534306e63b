package storage;

import java.io.Closeable;

/** An open resource and the observer watching it; closing stops both. */
public final class ResourceHandle {
    public final Object lock = new Object();
    public boolean active = true;
    public Observer observer;
    public Closeable resource;

    public interface Observer {
        void stop();
    }
}
