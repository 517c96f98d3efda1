// Stand-in for the okhttputils library (com.zhy.http.okhttp), written from this app's callers:
// keeps cookies in memory and in SharedPreferences, so they outlive the process.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";

    private final SharedPreferences prefs;
    /** host -> (name|domain|path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Only string-set entries are read. okhttputils keeps a comma-joined string of cookie
            // names per host and each cookie as its own hex-encoded string entry, so preferences
            // it wrote load as no cookies here.
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            String host = entry.getKey();
            HttpUrl base = HttpUrl.parse("http://" + host + "/");
            if (base == null) {
                continue;
            }
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (Object encoded : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(base, String.valueOf(encoded));
                if (cookie != null) {
                    hostCookies.put(key(cookie), cookie);
                }
            }
            cookies.put(host, hostCookies);
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    private static boolean expired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> newCookies) {
        String host = url.host();
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(host, hostCookies);
        }
        for (Cookie cookie : newCookies) {
            if (expired(cookie)) {
                hostCookies.remove(key(cookie));
            } else {
                hostCookies.put(key(cookie), cookie);
            }
        }
        Set<String> encoded = new HashSet<>();
        for (Cookie cookie : hostCookies.values()) {
            if (cookie.persistent()) {
                encoded.add(cookie.toString());
            }
        }
        prefs.edit().putStringSet(host, encoded).apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            for (Cookie cookie : hostCookies.values()) {
                if (!expired(cookie) && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized boolean removeAll() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }
}
