// Stand-in for concurrent-futures' AbstractResolvableFuture statics (package-private there): the null
// sentinel, the compare-and-set of the value and the wake-up of its waiters.
package app.futures;

import app.concurrent.DelegatingFuture;

public final class ResolvableFuture {
    public static final Object nullValue = new Object();
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    private ResolvableFuture() {
    }

    public static void complete(DelegatingFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {
        public boolean compareAndSetValue(DelegatingFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
