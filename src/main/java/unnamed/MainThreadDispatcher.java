package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Base class for coroutine dispatchers that are confined to the main thread.
 */
public abstract class MainThreadDispatcher extends CoroutineDispatcher {
    /**
     * Only validates the argument and returns this dispatcher unchanged, because a dispatcher
     * confined to one thread already runs one task at a time.
     */
    @NotNull
    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.requireValid(parallelism);
        return this;
    }

    /**
     * Returns the immediate variant of this dispatcher.
     */
    public abstract MainThreadDispatcher getImmediate();

    /**
     * Returns the name of this dispatcher if it is the main dispatcher or its immediate variant, otherwise null.
     */
    public final String describeMainDispatcher() {
        MainThreadDispatcher main = DispatcherProvider.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainThreadDispatcher immediate;
        // getImmediate may throw UnsupportedOperationException, which counts as no immediate
        // variant, so the method returns null.
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            immediate = null;
        }

        return this == immediate ? "Dispatchers.Main.immediate" : null;
    }
}
