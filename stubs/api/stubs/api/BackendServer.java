package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the app's own server (ApiServer), which can't be had here: a small HTTP server on
 * 127.0.0.1 with an ephemeral port. Its state lives in memory, seeded from stubs/api/seed.json, and
 * each answer is computed from that store and the request, in the JSON shape of the entity classes
 * the app parses. Runs and tests point the app at {@link #baseUrl()}.
 */
public class BackendServer {

    /** One endpoint: method, path pattern (groups are the path parameters) and its handler. */
    private interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{\\w+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** What a handler sees of the request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final String authorization;
        final List<String> params = new ArrayList<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
        }

        public String param(int index) {
            return params.get(index);
        }
    }

    /** A status and a JSON body. */
    public static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final List<Route> routes = new ArrayList<>();
    /** Every request seen, as "METHOD path", for the start runner and tests to read. */
    public final List<String> log = new ArrayList<>();
    /** The last Authorization header received. */
    public volatile String lastAuthorization;
    /** Access tokens this server has issued; a request with any other bearer token is refused (401). */
    private final Set<String> tokens = new HashSet<>();
    private HttpServer server;

    public BackendServer() throws IOException {
        Path seed = Paths.get("stubs", "api", "seed.json");
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // 协议文本 / 应用信息
        route("GET", "/sys/common/app/info/{sn}", request -> {
            JsonElement info = store.getAsJsonObject("appInfo").get(request.param(0));
            return info == null ? error(404, "app info not found") : ok(info);
        });
    }

    /** Issues an access token, as the login endpoints do. */
    public synchronized String issueToken(String token) {
        tokens.add(token);
        return token;
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private Reply ok(Object body) {
        return new Reply(200, body instanceof JsonElement ? body.toString() : gson.toJson(body));
    }

    /** Error answers carry {"message": ...}, which the app shows (ExceptionUtil). */
    private Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body.toString());
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        lastAuthorization = request.authorization;
        Reply reply = null;
        synchronized (this) {
            log.add(request.method + " " + request.path);
            String auth = request.authorization;
            if (auth != null && auth.startsWith("Bearer ") && !tokens.contains(auth.substring(7))) {
                reply = error(401, "invalid_token");
            }
            for (Route route : routes) {
                if (reply != null) {
                    break;
                }
                Matcher matcher = route.path.matcher(request.path);
                if (route.method.equals(request.method) && matcher.matches()) {
                    for (int i = 1; i <= matcher.groupCount(); i++) {
                        request.params.add(matcher.group(i));
                    }
                    reply = route.handler.handle(request);
                    break;
                }
            }
        }
        if (reply == null) {
            reply = error(404, "no such endpoint: " + request.method + " " + request.path);
        }
        byte[] bytes = reply.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
