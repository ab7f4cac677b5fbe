/*
 * Sends each request, and when a logged-in user gets a 401, obtains a fresh access token and
 * resends the request once with it. intercept drives the flow and calls refreshToken only while
 * holding refreshLock. refreshToken posts the stored refresh token through requestNewToken and
 * saves the returned tokens, and retryWithToken rewrites the auth headers. All token state goes
 * through LocalStorageManager, which every thread shares.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * OkHttp 拦截器：accessToken 过期（HTTP 401）时自动刷新 token，并用新 token 重试原请求。
 *
 * 机制：
 * - ReentrantLock：同一时刻只允许一个线程执行刷新流程，全局共享一把锁。
 * - 刷新后通过 chain.proceed 仅重试一次原请求。
 * - 刷新失败时统一清空 LocalStorageManager 登录态，并返回原 401 响应。
 * - 未登录时（LocalStorageManager.isLoggedIn() 为 false）直接放行。
 */
public final class TokenRefreshInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so requests through every instance of this interceptor wait behind the same refresh.
     */
    public static final ReentrantLock refreshLock = new ReentrantLock();

    public final String tag = "TokenInterceptor";

    public TokenRefreshInterceptor() {

    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();

        // 首次请求正常发出。
        Response response = chain.proceed(originalRequest);

        // Login is checked only after the first response; when logged out, any status, 401
        // included, is returned untouched.
        if (!LocalStorageManager.INSTANCE.isLoggedIn()) return response;

        if (!isUnauthorized(response)) {
            return response;
        }


        // 记录本次请求的 token；用于后续判断「别的线程是否已经刷新过一次」。
        String requestToken = extractBearerToken(originalRequest);
        // A request without a usable Bearer header is compared against the token stored now, so it
        // normally triggers a refresh itself.
        if (requestToken == null) {
            requestToken = LocalStorageManager.INSTANCE.getAccessToken();
        }

        String newToken;
        // 串行化刷新流程。
        refreshLock.lock();
        try {
            // Storage is re-read under the lock to skip duplicate refreshes: if threads A and B
            // both sent token T1 and got 401, A finds T1 still stored and refreshes to T2, then B
            // finds T2, which differs from T1, and reuses it.
            String currentToken = LocalStorageManager.INSTANCE.getAccessToken();
            // An empty stored token gives an empty result, so the 401 is returned without a
            // refresh call.
            if (currentToken.length() == 0) {
                newToken = "";
            } else if (Intrinsics.areEqual(currentToken, requestToken)) {
                // 只有当本地 token 仍是「触发刷新的这次请求用的 token」时，才真正发起刷新请求。
                newToken = refreshToken();
            } else {
                // 其他线程已刷新，直接复用。
                newToken = currentToken;
            }
        } finally {
            // Released in finally so that a throw while reading storage or refreshing can't leave
            // other requests blocked.
            refreshLock.unlock();
        }

        // An empty token means no stored token or a failed refresh; the 401 response is returned
        // still open for the caller.
        if (newToken.length() == 0) {
            // 刷新失败：返回原 401 响应。
            return response;
        }

        // 关闭旧 response body，避免连接泄漏。
        response.close();

        // 用新 token 重试一次。
        return retryWithToken(chain, newToken);
    }

    public final boolean isUnauthorized(Response response) {
        return response.code() == 401;
    }

    public final String extractBearerToken(Request request) {
        String auth = request.header("Authorization");
        if (auth == null) return null;
        // removePrefix leaves the header unchanged when the prefix is absent: "Bearer abc" gives
        // abc, "abc" gives abc, and "Bearer " gives empty, hence null.
        String token = StringsKt.removePrefix(auth, "Bearer ");
        return token.length() > 0 ? token : null;
    }

    /**
     * Returns the new access token, or an empty string after logging and clearing login state on
     * any failure: an unsuccessful status, a missing body, a code other than "200", an empty
     * accessToken, or an exception.
     */
    public final String refreshToken() {
        try {
            String refreshApi = ApiConfig.INSTANCE.getBaseUrl() + "/api/oauth/login/token";
            Response response = requestNewToken(refreshApi);
            // Holds the in-flight throwable so closeFinally can attach a close failure to it; the
            // response is closed on every path, early returns included.
            Throwable failure = null;
            try {
                if (!response.isSuccessful()) {
                    Logger2.d(tag + " 刷新token失败，HTTP " + response.code());
                    // 刷新接口返回失败时清除登录态。
                    LocalStorageManager.INSTANCE.clearLoginState();
                    return "";
                }
                ResponseBody body = response.body();
                // The body is read in full here, before the finally block closes the response.
                String jsonStr = body != null ? body.string() : null;
                if (jsonStr == null) {
                    Logger2.d(tag + " 刷新token失败，response.body 为 null");
                    LocalStorageManager.INSTANCE.clearLoginState();
                    return "";
                }
                JSONObject root = new JSONObject(jsonStr);
                // A missing code or data key throws JSONException, which the outer catch turns
                // into a failed refresh.
                if (!Intrinsics.areEqual(root.getString("code"), "200")) {
                    Logger2.d(tag + " 刷新token失败，code=" + root.getString("code"));
                    LocalStorageManager.INSTANCE.clearLoginState();
                    return "";
                }
                JSONObject data = root.getJSONObject("data");
                // 后端可不回传 refreshToken，存在时才更新。
                String newAccess = data.has("accessToken") ? data.getString("accessToken") : "";
                Intrinsics.checkNotNull(newAccess);
                if (newAccess.length() == 0) {
                    Logger2.d(tag + " 刷新token失败，accessToken 为空");
                    LocalStorageManager.INSTANCE.clearLoginState();
                    return "";
                }
                LocalStorageManager.INSTANCE.setAccessToken(newAccess);
                if (data.has("refreshToken")) {
                    LocalStorageManager.INSTANCE.setRefreshToken(data.getString("refreshToken"));
                }
                // Optional compat tokens go into the separate old-token slots, each only when
                // present.
                if (data.has("compat")) {
                    JSONObject compat = data.getJSONObject("compat");
                    if (compat.has("accessToken")) {
                        String compatAccess = compat.getString("accessToken");
                        Intrinsics.checkNotNullExpressionValue(compatAccess, "getString(...)");
                        LocalStorageManager.INSTANCE.setOldAccessToken(compatAccess);
                    }
                    if (compat.has("refreshToken")) {
                        LocalStorageManager.INSTANCE.setOldRefreshToken(compat.getString("refreshToken"));
                    }
                }
                return newAccess;
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(response, failure);
            }
        } catch (Exception e) {
            Logger2.d(tag + " 刷新token异常：" + e.getMessage());
            LocalStorageManager.INSTANCE.clearLoginState();
            return "";
        }
    }

    public final Response requestNewToken(String url) throws IOException {
        // The body is serialized as JSON with type REFRESH_TOKEN and code set to the stored
        // refresh token.
        Map wrappedMap = MapsKt.mapOf(
                TuplesKt.to("type", "REFRESH_TOKEN"),
                TuplesKt.to("code", LocalStorageManager.INSTANCE.getRefreshToken())
        );
        RequestBody.Companion companion = RequestBody.Companion;
        String json = new Gson().toJson(wrappedMap);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        RequestBody jsonBody = companion.create(json, MediaType.Companion.get("application/json;charset=utf-8"));

        Request authRequest = new Request.Builder()
                .url(url)
                .post(jsonBody)
                .build();

        // A new client is built for each refresh, so this interceptor does not run on the refresh
        // call; reads and writes time out after 5 seconds.
        OkHttpClient client = buildHttpClient();
        Call call = client.newCall(authRequest);
        return call.execute();
    }

    public final Response retryWithToken(Interceptor.Chain chain, String newToken) throws IOException {
        // Old auth headers are removed first so each appears once; accesstoken takes the value
        // stored now, while Authorization uses newToken.
        Request newRequest = chain.request().newBuilder()
                .removeHeader("accesstoken")
                .removeHeader("Authorization")
                .addHeader("accesstoken", LocalStorageManager.INSTANCE.getAccessToken())
                .addHeader("Authorization", "Bearer " + newToken)
                .build();
        // The retried response is returned whatever its status; a second 401 starts no further
        // refresh.
        return chain.proceed(newRequest);
    }

    public final OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor.create())
                .build();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
