/*
 * Stand-in for the app's server (the real one cannot be had): a small HTTP server on 127.0.0.1 that
 * serves the paths the program calls, keeping its state in memory (seeded from seed.json) and
 * answering in the envelope the program reads: {code, success, msg, message, data}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Success code of the envelope (the Retrofit observers compare code with 200). */
    public static final int OK = 200;
    /** Missing or stale token. */
    public static final int NO_LOGIN = 8003;
    /** The ID check is needed first. */
    public static final int NEED_ID = 10020;
    /** Server-side fault, as the handler toasts it. */
    public static final int INNER_ERROR = 10001;
    /** A plain refusal whose msg the callers show. */
    public static final int FAIL = 500;
    /** Unknown path. */
    public static final int NOT_FOUND = 404;

    /** A path's work: returns the data of the envelope, or throws ApiError. */
    public interface Route {
        Object run(Req r);
    }

    /** An answer with an error code and its message. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final State state;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Route> raw = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        UserRoutes.register(this);
        MoneyRoutes.register(this);
        TaskRoutes.register(this);
        CampaignRoutes.register(this);
        ExtraRoutes.register(this);
        WallRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        WallSdkRoutes.register(this, http);
        http.start();
        state.base = baseUrl();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, State.seed());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last login code sent to this phone (the stand-in's SMS), or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** The catalogue, which the operator may change (a new version, a config) while no request is pending. */
    public JsonObject seed() {
        return state.seed;
    }

    /** The kept state of user id (profile and "_" keys), or null; read it while no request is pending. */
    public JsonObject user(int id) {
        synchronized (state) {
            return state.users.get(id);
        }
    }

    /** Registers a path answered without the envelope (the offer wall's own format). */
    void raw(Route route, String path) {
        raw.put(path, route);
    }

    void on(Route route, String... paths) {
        for (String p : paths) {
            routes.put(p, route);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, params);
        } else if (type != null && type.contains("json") && body.length > 0) {
            JsonElement json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            if (json != null && json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        JsonObject env = new JsonObject();
        int code = OK;
        String msg = "success";
        JsonElement data = JsonNull.INSTANCE;
        Route route = routes.get(path);
        if (path.startsWith("h5/") || state.seed.getAsJsonObject("pages").has(path)) {
            synchronized (state) {
                Pages.serve(this, ex, path.replaceFirst("^h5/", ""), params);
            }
            return;
        }
        if (raw.containsKey(path)) {
            // The offer wall's own answers: its JSON without this server's envelope.
            String out;
            synchronized (state) {
                try {
                    out = GSON.toJson(raw.get(path).run(new Req(this, path, params)));
                } catch (ApiError e) {
                    out = GSON.toJson(State.obj("status", e.code, "msg", e.getMessage()));
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out.replace("{base}", baseUrl()));
            return;
        }
        try {
            if (route == null) {
                throw new ApiError(NOT_FOUND, "接口不存在: " + path);
            }
            synchronized (state) {
                Req r = new Req(this, path, params);
                data = GSON.toJsonTree(route.run(r));
                if (r.msg != null) {
                    msg = r.msg;
                }
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            code = INNER_ERROR;
            msg = "内部错误: " + e;
            e.printStackTrace();
        }
        State.put(env, "code", code, "success", code == OK, "msg", msg, "message", msg, "data", data);
        if (data.isJsonArray()) {
            env.addProperty("count", data.getAsJsonArray().size());
        }
        if (code != OK) {
            System.out.println("[stub-server] " + path + " -> " + code + " " + msg);
        }
        // Seed texts name this server's address as {base}.
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).replace("{base}", baseUrl()));
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Usage: StubServer [port]; 0 or none takes a free port. Prints the base url, then serves. */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
