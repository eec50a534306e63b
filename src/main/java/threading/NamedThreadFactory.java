/*
 * Builds threads from the platform's default factory, wrapping each task and naming each thread
 * with a fixed prefix plus a shared counter.
 */
package threading;

import wrappers.WrappedRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String namePrefix = "GAC_Executor";

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = this.defaultFactory.newThread(new WrappedRunnable(r, 0));
        // getAndIncrement gives each thread its own index, even when calls run at the same time:
        // the first is GAC_Executor[0], the next GAC_Executor[1].
        result.setName(namePrefix + "[" + this.threadCounter.getAndIncrement() + "]");
        return result;
    }
}
