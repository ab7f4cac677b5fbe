// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): an OkHttp cookie jar that outlives the process.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> lasting = new ArrayList<>();
        for (Cookie cookie : cookies) if (cookie.persistent()) lasting.add(cookie);
        persistor.saveAll(lasting);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : cache) {
            if (cookie.expiresAt() < System.currentTimeMillis()) expired.add(cookie);
            else if (cookie.matches(url)) valid.add(cookie);
        }
        for (Cookie cookie : expired) cache.remove(cookie);
        persistor.removeAll(expired);
        return valid;
    }
}
