/*
 * Stand-in for the app's backend (the real server is not part of this project): a small HTTP server
 * on 127.0.0.1 that answers the paths the app's Retrofit services call, in the envelope the app
 * reads (ret_code / ret_msg / data), computing each answer from the request and from seed.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * HTTP plumbing: binds 127.0.0.1, parses each request (JSON body, form fields, query, multipart),
 * finds the session from the token, routes by path and wraps the handler's result in the envelope.
 * Paths are registered by the area classes listed in {@link #AREAS}; a new area adds one entry.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 18601;
    public static final String OK = "10000";
    public static final String TOKEN_EXPIRED = "99012";
    public static final String FAILED = "10001";

    /** Each area registers its own paths. */
    private static final List<Consumer<StubServer>> AREAS = List.of(
            AccountApi::register,
            MainApi::register,
            FlightApi::register,
            FlightDynamicsApi::register,
            IntlFlightApi::register,
            HotelApi::register,
            IntlHotelApi::register,
            TrainApi::register,
            CarApi::register,
            ApprovalApi::register,
            InvoiceApi::register,
            CommonApi::register);

    /** Whether a path may be called without a login. */
    public enum Access { OPEN, SESSION }

    /** Computes the data of one answer; throw {@link ApiException} to refuse. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A handler's result that is sent as it stands instead of inside the envelope. */
    public static final class Raw {
        final byte[] body;
        final String contentType;

        public Raw(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** A handler's result that the app reads from ret_msg (of a success, with no data). */
    public static final class Message {
        final String text;

        public Message(String text) {
            this.text = text;
        }
    }

    private static final class Route {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private volatile long lastSeen;

    private StubServer(int port) throws IOException {
        store = Store.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        for (Consumer<StubServer> area : AREAS) {
            area.accept(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // One worker thread: requests are handled one at a time, so the store needs no locking.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server with fresh seed data; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            log("listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the value the app's baseUrl must have. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** When the last request came or was answered (System.currentTimeMillis). */
    public long lastSeen() {
        return lastSeen;
    }

    /** The last SMS code sent to this phone (also printed to stdout), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        stopped.await();
    }

    /** Adds a path; a leading "/" is ignored, as the app's services use both forms. */
    public void add(String path, Access access, Handler handler) {
        routes.put(normalize(path), new Route(access, handler));
    }

    /**
     * The handler another area added for the path, for an area that answers only some of its calls
     * (or a test that stands in for it for a while).
     */
    public Handler handler(String path) {
        return routes.get(normalize(path)).handler;
    }

    Store store() {
        return store;
    }

    static void log(String message) {
        System.out.println("[stubserver] " + message);
    }

    private static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        lastSeen = System.currentTimeMillis();
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            Route route = routes.get(path);
            if (route == null && path.startsWith("static/")) {
                route = routes.get("static");
            }
            if (route == null) {
                log("no handler for " + exchange.getRequestMethod() + " /" + path);
                send(exchange, 404, envelope("404", "stub server has no handler for /" + path, null));
                return;
            }
            Call call = parse(exchange, path);
            JsonObject answer;
            try {
                if (route.access == Access.SESSION && call.session == null) {
                    log("no session for /" + path);
                    throw new ApiException(TOKEN_EXPIRED, "登录已失效，请重新登录");
                }
                Object data = route.handler.handle(call);
                if (data instanceof Raw) {
                    sendRaw(exchange, (Raw) data);
                    return;
                }
                answer = data instanceof Message ? envelope(OK, ((Message) data).text, null) : envelope(OK, "成功", data);
            } catch (ApiException e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            log("error on " + exchange.getRequestURI() + ": " + e);
            send(exchange, 500, envelope("500", "stub server error: " + e.getMessage(), null));
        } finally {
            exchange.close();
            lastSeen = System.currentTimeMillis();
        }
    }

    /**
     * A raw answer as a file server sends it: a HEAD gets the headers with the length only, and a
     * "Range: bytes=FROM-[TO]" the asked part with 206 and Content-Range.
     */
    private static void sendRaw(HttpExchange exchange, Raw raw) throws IOException {
        byte[] body = raw.body;
        int status = 200;
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")).trim());
        if (range.matches()) {
            long from = Long.parseLong(range.group(1));
            long to = range.group(2).isEmpty() ? body.length - 1 : Math.min(Long.parseLong(range.group(2)), body.length - 1);
            if (from > to) {
                exchange.getResponseHeaders().add("Content-Range", "bytes */" + body.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            body = java.util.Arrays.copyOfRange(body, (int) from, (int) to + 1);
            status = 206;
        }
        exchange.getResponseHeaders().add("Content-Type", raw.contentType);
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject envelope(String code, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("ret_code", code);
        env.addProperty("ret_msg", msg);
        env.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return env;
    }

    private void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads query, body (JSON, form or multipart) and the session into one Call. */
    private Call parse(HttpExchange exchange, String path) throws IOException {
        JsonObject params = new JsonObject();
        Map<String, Call.Part> files = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            readForm(query, params);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            Multipart.read(body, type, params, files);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                json.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else if (text.startsWith("[")) {
                params.add("list", JsonParser.parseString(text));
            } else if (text.startsWith("\"")) {
                // A JSON string that itself holds the JSON object.
                String inner = JsonParser.parseString(text).getAsString();
                JsonParser.parseString(inner).getAsJsonObject().entrySet()
                        .forEach(e -> params.add(e.getKey(), e.getValue()));
            } else {
                readForm(text, params);
            }
        }
        Call call = new Call(this, exchange.getRequestMethod(), path, exchange.getRequestHeaders(), params, files);
        call.session = findSession(call);
        return call;
    }

    /**
     * The token comes in a "token" (or "access_token"/"Authorization") header or a "token" field.
     * A token that is sent must be a live, confirmed session; without one, the member_id field
     * identifies the caller (the app sends it in most bodies) while that member is logged in.
     */
    private Store.Session findSession(Call call) {
        String token = call.header("token");
        if (token.isEmpty()) token = call.header("access_token");
        if (token.isEmpty()) token = call.header("Authorization").replaceFirst("(?i)^bearer\\s+", "");
        if (token.isEmpty()) token = call.str("token");
        if (token.isEmpty()) token = call.str("access_token");
        call.token = token;
        if (!token.isEmpty()) {
            Store.Session session = store.session(token);
            return session != null && session.confirmed ? session : null;
        }
        String memberId = call.str("member_id");
        return store.loggedIn(memberId) ? new Store.Session("", memberId, true) : null;
    }

    private static void readForm(String text, JsonObject params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
