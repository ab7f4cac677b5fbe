// Stand-in for the Aliyun EMAS APM SDK's task: the pending result of one report, completed once by its TaskCompletionSource.
package unnamed;

import java.util.concurrent.CountDownLatch;

public class Task {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object result;

    void complete(Object value) {
        result = value;
        done.countDown();
    }

    public boolean isComplete() {
        return done.getCount() == 0;
    }

    public Object getResult() {
        return result;
    }

    /** Blocks until the result is set and returns it. */
    public Object await() throws InterruptedException {
        done.await();
        return result;
    }
}
