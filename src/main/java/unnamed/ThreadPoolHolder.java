/*
 * Keeps a Config per instance and one fixed pool of five worker threads, created at class load and
 * shared by all instances.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadPoolHolder {
    public Config config;
    public static ExecutorService threadPool;

    static {
        threadPool = Executors.newFixedThreadPool(5, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // Every pool thread gets the same name, so names don't tell them apart.
                Thread thread = new Thread(r, "oss-android-extensionapi-thread");
                return thread;
            }
        });
    }

    public ThreadPoolHolder(Config config) {
        this.config = config;
    }
}
