package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public abstract class ResultKt {
    /**
     * A failed Result becomes CompletedExceptionally; a successful value is returned unchanged.
     */
    public static final Object captureException(Object obj, CancellableContinuation caller) {
        Throwable exception = Result.exceptionOrNull_impl(obj);
        return exception != null ? new CompletedExceptionally(exception, false, 2, null) : obj;
    }

    /**
     * Inverse of captureException: CompletedExceptionally turns back into a failed Result carrying
     * its cause, and anything else becomes a success.
     */
    public static final Object recoverResult(Object obj, Continuation continuation) {
        Object result;
        if (obj instanceof CompletedExceptionally) {
            Result.a companion = Result.Companion;
            result = Result.constructor_impl(kotlin.b.a(((CompletedExceptionally) obj).cause));
        } else {
            result = Result.constructor_impl(obj);
        }
        return result;
    }

    /**
     * A failure takes precedence over onCancellation; a success with no handler is returned as is.
     */
    public static final Object wrapResult(Object obj, Function1 onCancellation) {
        Throwable exception = Result.exceptionOrNull_impl(obj);
        if (exception != null) {
            obj = new CompletedExceptionally(exception, false, 2, null);
        } else if (onCancellation != null) {
            obj = new CompletedWithCancellation(obj, onCancellation);
        }
        return obj;
    }

    // Default-argument form: bit 0 of the mask drops the cancellation handler
    public static Object wrapResult$default(Object obj, Function1 onCancellation, int mask, Object marker) {
        return wrapResult(obj, (mask & 1) != 0 ? null : onCancellation);
    }
}
