/*
 * Creates threads named from a prefix, a pool number and a thread number, with a fixed priority
 * and non-daemon status. Pool numbers count across all factories, while thread numbers count
 * within one factory. The first factory made with prefix "p-" names its threads "p-1-thread-1",
 * "p-1-thread-2" and so on.
 */
package app.image;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final int priority;
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedThreadFactory(int priority, String prefix) {
        this.priority = priority;
        // Threads join the group of the thread that built the factory.
        this.group = Thread.currentThread().getThreadGroup();
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(poolNumber.getAndIncrement()).append("-thread-");
        this.namePrefix = sb.toString();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the choice to the runtime.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // setPriority throws for values outside 1 to 10 and lowers values above the group's
        // maximum.
        thread.setPriority(this.priority);
        return thread;
    }
}
