/*
 * OkHttp interceptor that passes each request on unchanged. When the chain throws an IOException
 * whose message points to a cache-file problem, it clears the shared HTTP cache first. It then
 * rethrows the same exception, so the caller still sees the failure.
 */
package unnamed;

import com.prilalin.library.http.ssl.OKHttpsUtils;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp 缓存文件操作失败时清理缓存的拦截器。
 * <p>
 * 当请求抛出 rename / net_okhttp / .tmp 相关 IOException 时，说明缓存文件被占用或损坏，
 * 此时清理缓存，异常仍继续抛出，下次请求时重试。
 */
public final class CacheRetryInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            if (isCacheError(e)) {
                Logger2.log("OkHttp 缓存文件操作失败，清理缓存后重试下次请求");
                OKHttpsUtils.INSTANCE.clearHttpCache();
            }
            // The exception is rethrown whether or not the cache was cleared.
            throw e;
        }
    }

    public final boolean isCacheError(IOException e) {
        String msg = e.getMessage();
        // A null message becomes empty, so every contains check returns false and no cache clear
        // happens.
        if (msg == null) msg = "";
        // The third argument true makes each substring match case-insensitive, so "FAILED TO
        // RENAME" also counts.
        return StringsKt.contains(msg, "failed to rename", true)
                || StringsKt.contains(msg, "net_okhttp", true)
                || StringsKt.contains(msg, ".tmp", true);
    }
}
