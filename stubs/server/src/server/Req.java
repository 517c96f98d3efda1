/*
 * Part of the replacement server (stubs/server): one request's parameters, from the query string, a form body or a
 * multipart body (files kept as bytes), and the user that its token names.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files: form field name to file name and bytes. */
    public final Map<String, String> fileNames = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The msg of a successful reply, when a handler sets one. */
    public String msg = "操作成功";
    private final Store store;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** For calling a handler directly. */
    public Req(Store store, Map<String, String> params) {
        this.store = store;
        this.params.putAll(params);
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    private void multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                fileNames.put(name, fileName);
                files.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /** The parameter, or "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The parameter, refused with msg when absent or empty. */
    public String need(String name, String msg) {
        String v = p(name).trim();
        if (v.isEmpty()) {
            throw new ShareServer.Fail(msg);
        }
        return v;
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user whose token the request sends; errorCode "0" (logged out) when none. */
    public Map<String, Object> user() {
        Map<String, Object> u = store.userByToken(p("token"));
        if (u == null) {
            throw new ShareServer.Fail("0", "登录已失效，请重新登录", new HashMap<>());
        }
        return u;
    }

    /** The user of the token, or null when the request has none (screens that also work logged out). */
    public Map<String, Object> userOrNull() {
        return store.userByToken(p("token"));
    }
}
