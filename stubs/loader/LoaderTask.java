// Stand-in for Lottie's LottieTask result delivery (private in lottie): runs its pending work.
package loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LoaderTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public Runnable pending;

    public void process() {
        if (pending != null) {
            pending.run();
        }
    }
}
