package registry;

import java.util.concurrent.atomic.AtomicBoolean;

/** An entry of a two-map registry; a disposed one is left out when the registry is copied. */
public class RegisteredItem {
    public final AtomicBoolean disposed = new AtomicBoolean();
}
