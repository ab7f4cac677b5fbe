/*
 * Converts between Result-encoded values and coroutine completion states: failures become
 * CompletedExceptionally, successes pass through or gain a cancellation handler, and recoverResult
 * maps a state back into a Result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public abstract class ResultKt {
    public static final Object captureException(Object result, CancellableContinuation caller) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        return exception != null ? new CompletedExceptionally(exception, false, 2, null) : result;
    }

    public static final Object recoverResult(Object state, Continuation continuation) {
        Object result;
        // A CompletedExceptionally state yields a Result built from its cause through kotlin.b.a;
        // any other state is wrapped as the Result's value.
        if (state instanceof CompletedExceptionally) {
            Result.a companion = Result.Companion;
            result = Result.constructor_impl(kotlin.b.a(((CompletedExceptionally) state).cause));
        } else {
            result = Result.constructor_impl(state);
        }
        return result;
    }

    public static final Object wrapResult(Object result, Function1 onCancellation) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        // A failure takes precedence, so the cancellation handler is dropped whenever the result
        // holds an exception.
        if (exception != null) {
            result = new CompletedExceptionally(exception, false, 2, null);
        } else if (onCancellation != null) {
            result = new CompletedWithCancellation(result, onCancellation);
        }
        // With no failure and a null handler, the value comes back unchanged.
        return result;
    }

    // Default-argument form: bit 0 of the mask drops the cancellation handler
    public static Object wrapResult$default(Object result, Function1 onCancellation, int mask, Object marker) {
        return wrapResult(result, (mask & 1) != 0 ? null : onCancellation);
    }
}
