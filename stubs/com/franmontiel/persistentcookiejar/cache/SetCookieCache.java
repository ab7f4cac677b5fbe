// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): the cookies in memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /**
     * Unlike the library, hostOnly is not in the key, so host-only and domain cookies replace each
     * other.
     */
    public static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) cookies.put(key(cookie), cookie);
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        return new ArrayList<>(cookies.values()).iterator();
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(key(cookie));
    }
}
