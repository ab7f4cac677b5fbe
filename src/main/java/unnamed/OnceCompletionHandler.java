/*
 * Completion handler that wraps a Kotlin function and runs it at most once, even under concurrent
 * calls, by atomically switching an int flag from 0 to 1. The Function1 invoke entry point casts
 * its argument to Throwable, routes it to invokeOnce and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends CompletionHandlerBase {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked");
    // Only changed through INVOKED_UPDATER
    private volatile int _invoked;
    public final Function1 handler;

    public OnceCompletionHandler(Function1 handler) {
        this.handler = handler;
        this._invoked = 0;
    }

    @Override
    public void invokeOnce(Throwable cause) {
        // Only the caller that wins the 0-to-1 swap runs the handler; every later call does
        // nothing.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public Object invoke(Object cause) {
        invokeOnce((Throwable) cause);
        return Unit.INSTANCE;
    }
}
