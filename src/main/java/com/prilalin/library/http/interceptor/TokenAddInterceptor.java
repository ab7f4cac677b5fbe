/*
 * Adds a fixed set of headers to each outgoing OkHttp request: a JSON content type, a user agent
 * and platform and version values. From LocalStorageManager it adds access-token headers when
 * logged in, and an account id when one is stored. intercept() copies the request through
 * newBuilder() and sets the headers with header(), which replaces any value the request already
 * had under that name. It then passes the result on through chain.proceed(). The user agent comes
 * from the Companion, which prefers the app's own value and otherwise builds one from DeviceInfo.
 */
package com.prilalin.library.http.interceptor;

import com.prilalin.library.BaseApp;
import com.prilalin.library.mmkv.LocalStorageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.DeviceInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public final class TokenAddInterceptor implements okhttp3.Interceptor {
    @org.jetbrains.annotations.NotNull()
    public static final com.prilalin.library.http.interceptor.TokenAddInterceptor.Companion Companion = new com.prilalin.library.http.interceptor.TokenAddInterceptor.Companion(null);
    
    public TokenAddInterceptor() {
        super();
    }

    /**
     * Static entry point for callers outside this class; it gives the same result as
     * Companion.getUserAgent().
     */
    public static String getUserAgent() {
        return Companion.getUserAgent();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public okhttp3.Response intercept(@org.jetbrains.annotations.NotNull()
    okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Content-Type", CONTENT_TYPE.JSON.getType());
        builder.header("User-Agent", Companion.getUserAgent());
        builder.header("platform", "android");
        builder.header("version", "3.5.3");
        LocalStorageManager manager = LocalStorageManager.INSTANCE;
        // The token is sent twice, raw under accesstoken and with a Bearer prefix under
        // Authorization. When not logged in, neither header is added.
        if (manager.isLogIn()) {
            builder.header("accesstoken", manager.getAccessToken());
            builder.header("Authorization", "Bearer " + manager.getAccessToken());
            if (manager.getSportsAccountId().length() > 0) {
                builder.header("watch_account_id", manager.getSportsAccountId());
            }
        }
        // This check runs whether or not the user is logged in. Because header() replaces, a
        // logged-in request still ends up with a single watch_account_id header.
        if (manager.getSportsAccountId().length() > 0) {
            builder.header("watch_account_id", manager.getSportsAccountId());
        }
        return chain.proceed(builder.build());
    }
    
    public static enum CONTENT_TYPE {
        URL_ENCODED("application/x-www-form-urlencoded; charset=UTF-8"),
        JSON("application/json;charset=UTF-8");
        
        private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        @org.jetbrains.annotations.NotNull()
        private final java.lang.String type;
        
        CONTENT_TYPE(java.lang.String type) {
            this.type = type;
        }
        
        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
        
        public final String getType() {
            return type;
        }
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
            super();
        }
        
        // Falls back to a generated user agent when the app has none or it cannot be read.
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getUserAgent() {
            String userAgent;
            try {
                userAgent = BaseApp.Companion.getInstance().getUserAgent();
                // A null user agent throws on length() and is caught below, so null and empty both
                // end up with the generated string.
                if (userAgent.length() == 0) {
                    userAgent = "Mozilla/5.0 (Linux; Android " + DeviceInfo.getSystemVersion() + "; " + DeviceInfo.getModel() + "; "
                            + DeviceInfo.getBrand() + ") AppleWebKit/537.36 (KHTML, like Gecko) ABM/3.5.3";
                }
            } catch (Exception e) {
                userAgent = "Mozilla/5.0 (Linux; Android " + DeviceInfo.getSystemVersion() + "; " + DeviceInfo.getModel() + "; "
                        + DeviceInfo.getBrand() + ") AppleWebKit/537.36 (KHTML, like Gecko) ABM/3.5.3";
            }
            return userAgent;
        }
    }
}
