// Stand-in for the okhttputils library (com.zhy.http.okhttp), written from this app's callers:
// where CookieJarImpl keeps the cookies.
package com.zhy.http.okhttp.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void add(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies that match the url. */
    List<Cookie> get(HttpUrl url);

    boolean removeAll();
}
