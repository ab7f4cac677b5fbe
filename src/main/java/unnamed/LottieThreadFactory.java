/*
 * Creates max-priority, non-daemon threads named "lottie-N-thread-M". N is taken once per factory
 * from a static counter, and M counts threads within that factory, both starting at 1. For
 * example, the second thread of the first factory created is "lottie-1-thread-2".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        // Threads join the security manager's thread group if one is installed. Otherwise they
        // join the group of the thread that built the factory.
        this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 tells Thread to ignore the parameter and use its default.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        t.setDaemon(false);
        // The threads are also non-daemon, so they keep the JVM alive.
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
