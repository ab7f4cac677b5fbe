/*
 * Adapts a one-argument callback into a ThrowableHandler, so every error it receives goes to that
 * callback.
 */
package unnamed;

public final class ThrowableConsumer extends ThrowableHandler {
    public final OneArgFunction callback;

    public ThrowableConsumer(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable) {
        this.callback.invoke(throwable);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Throwable, so any other type throws ClassCastException; the
        // return is always NoResult.INSTANCE.
        onError((Throwable) o);
        return NoResult.INSTANCE;
    }
}
