/*
 * Turns any Throwable into one fixed user-facing retry message. It first logs the throwable's
 * message, or an empty string when the message is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorMapper {
    public static final NetworkErrorMapper INSTANCE = new NetworkErrorMapper();

    public final String toErrorMessage(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        final String msg = throwable.getMessage();
        Logger2.log(msg != null ? msg : "");
        return "网络请求失败，请稍后重试";
    }
}
