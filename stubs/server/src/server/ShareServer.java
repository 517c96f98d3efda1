/*
 * Replacement server for the app (stand-in: the app's own server can't be had). A small working server on the
 * JDK's com.sun.net.httpserver and Gson, listening on 127.0.0.1. It serves the paths of utils/Url.java that the app
 * calls, in the envelope the beans parse ({success, errorCode, msg, body}; errorCode "1" on success, "0" for a bad or
 * missing token, "-1" for any other refusal; body never null), and does the work on the in-memory Store.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareServer {

    /** Answers one request with the body of a successful reply (a String for the raw-HTML paths). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: errorCode "-1" (or the given code) with a readable msg and a body skeleton. */
    public static class Fail extends RuntimeException {
        final String code;
        final Object body;

        public Fail(String msg) {
            this("-1", msg, new HashMap<>());
        }

        public Fail(String code, String msg, Object body) {
            super(msg);
            this.code = code;
            this.body = body;
        }
    }

    static final String CONTEXT = "/Share";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> htmlRoutes = new HashMap<>();
    private HttpServer http;

    public ShareServer(Store store) {
        this.store = store;
        new AccountApi(this);
        new CourseApi(this);
        new MoneyApi(this);
        new SocialApi(this);
    }

    /** Starts a server with a store seeded from the data files, on a free port of 127.0.0.1. */
    public static ShareServer start() throws IOException {
        return new ShareServer(Store.seeded()).listen(0);
    }

    public ShareServer listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(CONTEXT + "/", this::exchange);
        http.createContext("/remind/", this::exchange);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address that Url.IP takes (system property share.server). */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
    }

    /** Registers a JSON endpoint under its path relative to Url.IP, e.g. "/app/user/doLogin". */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Registers an endpoint that answers raw HTML. */
    public void html(String path, Handler h) {
        htmlRoutes.put(path, h);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(CONTEXT)) {
            path = path.substring(CONTEXT.length());
        }
        try {
            Req r = new Req(ex, store);
            Handler h = routes.get(path);
            Handler html = htmlRoutes.get(path);
            synchronized (store) {
                if (h != null) {
                    send(ex, 200, "application/json;charset=utf-8", json(h, r).getBytes(StandardCharsets.UTF_8));
                } else if (html != null) {
                    send(ex, 200, "text/html;charset=utf-8", String.valueOf(html.handle(r)).getBytes(StandardCharsets.UTF_8));
                } else if (store.files.containsKey(path.substring(1))) {
                    send(ex, 200, "application/octet-stream", store.files.get(path.substring(1)));
                } else if (path.matches(".*\\.(png|jpg|jpeg|gif)$")) {
                    send(ex, 200, "image/png", Store.PLACEHOLDER_PNG);
                } else {
                    send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String json(Handler h, Req r) throws Exception {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object body = h.handle(r);
            reply.put("success", true);
            reply.put("errorCode", "1");
            reply.put("msg", r.msg);
            reply.put("body", body == null ? new HashMap<>() : body);
        } catch (Fail f) {
            reply.put("success", false);
            reply.put("errorCode", f.code);
            reply.put("msg", f.getMessage());
            reply.put("body", f.body == null ? new HashMap<>() : f.body);
        }
        return GSON.toJson(reply);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** The body of a paged list: {"page": {"list", "totalPage", "totalCount", "pageNo", "pageSize"}}. */
    public static Map<String, Object> page(List<?> all, Req r) {
        int pageNo = Math.max(1, r.i("pageNo", 1));
        int pageSize = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", all.subList(from, to));
        page.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        page.put("totalCount", all.size());
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        return Store.map("page", page);
    }

    /** An HTML page with its title as a heading (the raw-HTML endpoints' answers). */
    public static String htmlPage(String title, String body) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>"
                + t + "</h3>" + body + "</body></html>";
    }

    /** Runs the server by itself: java server.ShareServer [port]. */
    public static void main(String[] args) throws IOException {
        ShareServer s = new ShareServer(Store.seeded()).listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("share server at " + s.base());
    }
}
