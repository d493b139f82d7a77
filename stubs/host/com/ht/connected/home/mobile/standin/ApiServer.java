// Stand-in for the vendor's cloud REST API: an in-memory HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver) that the app reaches through homeiot.server.url. A small router maps
// method + path pattern ("api/v1/devices/{protocolType}/{deviceId}/state") to handlers; route
// groups by area (AccountRoutes, HomeRoutes, DeviceRoutes, ...) register their paths in
// register(ApiServer). Handlers keep what the app sends in the Store and answer reads from it,
// with Gson JSON bodies and result code "100" for success. Where the app asks a device to change,
// a handler publishes the new state on the MQTT topics the app subscribes (publishHome,
// publishDevice), as the device would. Requests with no route get HTTP 404 and a line on stderr.
// Handlers run one at a time under the store's lock.
package com.ht.connected.home.mobile.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

public class ApiServer {

    public static final Gson GSON = new Gson();

    /** A route's handler: returns the body (a JsonElement or any object Gson writes; byte[] as is) or a Reply. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with an HTTP status other than 200, or with the "message" header. */
    public static class Reply {
        public final int status;
        public final String message;
        public final Object body;

        public Reply(int status, String message, Object body) {
            this.status = status;
            this.message = message;
            this.body = body;
        }
    }

    /** Thrown by a handler (or Call.user()) to answer with an HTTP status. */
    public static class Fail extends RuntimeException {
        public final int status;
        public final Object body;

        public Fail(int status, String message) {
            this(status, message, null);
        }

        public Fail(int status, String message, Object body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    /** One request as a handler sees it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> query;
        public final String body;
        /** The body's bytes as sent (for multipart uploads). */
        public byte[] raw;
        public final ApiServer server;
        private final HttpExchange exchange;

        Call(ApiServer server, HttpExchange exchange, String path, Map<String, String> params, Map<String, String> query, String body) {
            this.server = server;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.params = params;
            this.query = query;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            return Integer.parseInt(params.get(name));
        }

        /** A query parameter, or null when absent. */
        public String query(String name) {
            return query.get(name);
        }

        public Integer intQuery(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || "null".equals(v) ? null : Integer.valueOf(v);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body as an object (empty when there is none). */
        public JsonObject json() {
            if (body == null || body.trim().isEmpty()) {
                return new JsonObject();
            }
            return JsonParser.parseString(body).getAsJsonObject();
        }

        public JsonElement jsonElement() {
            return body == null || body.trim().isEmpty() ? null : JsonParser.parseString(body);
        }

        /** The bearer part of the Authorization header ("Bearer abc" gives "abc"). */
        public String token() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            String t = auth.trim();
            int sp = t.lastIndexOf(' ');
            return sp < 0 ? t : t.substring(sp + 1);
        }

        /** The signed-in user's row; an unknown or missing access token answers result code "109"
         *  (token expired, as the app reads it) in an HTTP 200 reply. */
        public JsonObject user() {
            JsonObject user = server.store.userByAccessToken(token());
            if (user == null) {
                throw new Fail(200, null, result("109", "token expired"));
            }
            return user;
        }

        public Store store() {
            return server.store;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = trim(pattern).split("/");
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            this.literals = n;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final Store store = new Store();
    /** "METHOD /path" of every request since the last reset, oldest first. */
    private final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastActivity = System.currentTimeMillis();
    private volatile BiConsumer<String, String> publisher;
    private final boolean log = Boolean.parseBoolean(System.getProperty("stub.api.log", "true"));
    private HttpServer http;
    private ExecutorService executor;

    public ApiServer() {
        AccountRoutes.register(this);
        UpdateRoutes.register(this);
        HomeRoutes.register(this);
        DeviceRoutes.register(this);
        RegistrationRoutes.register(this);
        IrRoutes.register(this);
        IpcRoutes.register(this);
        AutomationRoutes.register(this);
        ConvenienceRoutes.register(this);
        HistoryRoutes.register(this);
        PushSipRoutes.register(this);
    }

    /** Empties the store and puts the seed data back (the account and its home, and what the
     *  stub.* settings add). */
    public void reset() {
        synchronized (store) {
            store.clear();
            requests.clear();
            AccountRoutes.seed(store);
            HomeRoutes.seed(store);
            HomeRoutes.seedShares(store);
            ConvenienceRoutes.seed(store);
            RegistrationRoutes.seed(store);
            if (!System.getProperty("stub.devices", "").isEmpty()) {
                DeviceRoutes.seed(store, System.getProperty("stub.devices").split(","));
            }
            if (!System.getProperty("stub.ir", "").isEmpty()) {
                IrRoutes.seed(store, System.getProperty("stub.ir").split(","));
            }
            IpcRoutes.seed(store);
            HistoryRoutes.seed(this);
        }
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        reset();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The comma-separated entries of a setting (none when it is not set). */
    static String[] list(String property) {
        String value = System.getProperty(property, "");
        return value.isEmpty() ? new String[0] : value.split(",");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL with the trailing slash, as homeiot.server.url wants it. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Adds a route; the pattern may start with '/' and holds {name} segments. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Where publish() sends MQTT messages (the broker's publish). */
    public void setPublisher(BiConsumer<String, String> publisher) {
        this.publisher = publisher;
    }

    /** Publishes a payload (text as is, anything else as Gson JSON) on a topic. */
    public void publish(String topic, Object payload) {
        String text = payload instanceof String ? (String) payload : GSON.toJson(payload);
        BiConsumer<String, String> p = publisher;
        if (p != null) {
            p.accept(topic, text);
        } else {
            System.err.println("stand-in: no broker for " + topic + " " + text);
        }
    }

    /** Publishes on /server/app/<homeNo><suffix>; the suffix starts with '/'. */
    public void publishHome(int homeNo, String suffix, Object payload) {
        publish("/server/app/" + homeNo + suffix, payload);
    }

    /** Publishes on /server/app/<model>/<serial><suffix>; the suffix starts with '/'. */
    public void publishDevice(String model, String serial, String suffix, Object payload) {
        publish("/server/app/" + model + "/" + serial + suffix, payload);
    }

    /** Requests being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    public long lastActivity() {
        return lastActivity;
    }

    /** "METHOD /path" of every request since the last reset (new AppHarness), oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Runs the action under the store's lock after the delay, as a device that answers a moment
     *  later would; until then it counts as an open request, so the harness waits for it. */
    public void later(long delayMs, Runnable action) {
        inFlight.incrementAndGet();
        executor.execute(() -> {
            try {
                Thread.sleep(delayMs);
                synchronized (store) {
                    action.run();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                lastActivity = System.currentTimeMillis();
                inFlight.decrementAndGet();
            }
        });
    }

    // Answers in the app's api.common2.ApiResponse / ApiResult shape (resultCode is text).

    public static JsonObject ok(Object data) {
        JsonObject o = result("100", "success");
        o.add("resultData", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok() {
        return result("100", "success");
    }

    public static JsonObject result(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMessage", message);
        return o;
    }

    // The api.common.ApiResponse shape: resultCode is a number and the payload is under "data".

    public static JsonObject okData(int code, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultStatus", "success");
        o.addProperty("resultMessage", "success");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        lastActivity = System.currentTimeMillis();
        try {
            String path = trim(ex.getRequestURI().getRawPath());
            requests.add(ex.getRequestMethod() + " /" + path);
            String[] segs = path.split("/");
            for (int i = 0; i < segs.length; i++) {
                segs[i] = URLDecoder.decode(segs[i], "UTF-8");
            }
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            Route best = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                Map<String, String> m = r.match(ex.getRequestMethod(), segs);
                if (m != null && (best == null || r.literals > best.literals)) {
                    best = r;
                    params = m;
                }
            }
            int status;
            String message = null;
            Object answer;
            if (best == null) {
                System.err.println("stand-in: no route for " + ex.getRequestMethod() + " /" + path);
                status = 404;
                message = "no route";
                answer = null;
            } else {
                Call call = new Call(this, ex, path, params, parseQuery(ex.getRequestURI().getRawQuery()), body);
                call.raw = raw;
                try {
                    Object out;
                    synchronized (store) {
                        out = best.handler.handle(call);
                    }
                    if (out instanceof Reply) {
                        status = ((Reply) out).status;
                        message = ((Reply) out).message;
                        answer = ((Reply) out).body;
                    } else {
                        status = 200;
                        answer = out;
                    }
                } catch (Fail f) {
                    status = f.status;
                    message = f.getMessage();
                    answer = f.body;
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    message = String.valueOf(e);
                    answer = null;
                }
            }
            String text = answer == null || answer instanceof byte[] ? "" : answer instanceof String ? (String) answer : GSON.toJson(answer);
            if (log) {
                System.out.println("  api " + ex.getRequestMethod() + " /" + path
                        + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery())
                        + " -> " + status + (answer instanceof JsonObject && ((JsonObject) answer).has("resultCode")
                        ? " " + ((JsonObject) answer).get("resultCode").getAsString() : ""));
            }
            byte[] bytes = answer instanceof byte[] ? (byte[]) answer : text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
            if (message != null) {
                ex.getResponseHeaders().set("message", message);
            }
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
            }
        } finally {
            ex.close();
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                q.putIfAbsent(k, v);
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
