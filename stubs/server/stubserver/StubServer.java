package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers: one small HTTP server on 127.0.0.1 that answers every service the
 * app talks to (the REST services at base_url and base_url_admin, the record service at
 * mcr_base_url, the attendance web service of helper/Api and the geocoder at google_map), by path.
 * The app reaches it through the JVM's proxy settings (http.proxyHost, http.proxyPort), so the
 * app's own addresses stay. It keeps its records in memory, seeded from stubs/seed.json.
 */
public class StubServer {

    /** One request as a service sees it. */
    public static class Call {
        public String method, host, path, body;
        public Map<String, String> params = new HashMap<>();

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A service's answer to one path: JSON, raw bytes (images) or a String (an HTML page). */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    public final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> posts = new HashMap<>();
    private HttpServer server;

    public final LoginService login;
    public final StationService stations;
    public final DutyService duty;
    public final ReportService reports;
    public final RecordSearchService recordSearches;

    public StubServer() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        login = new LoginService(this);
        stations = new StationService(this);
        new RegistrationService(this);
        new RecordCheckService(this);
        duty = new DutyService(this);
        new GeocodeService(this);
        reports = new ReportService(this);
        new DashboardService(this);
        recordSearches = new RecordSearchService(this);
        new WebPageService(this);
    }

    /** Answers GET and form posts whose path ends with name (case-insensitive). */
    void route(String name, Route route) {
        routes.put(name.toLowerCase(Locale.ROOT), route);
    }

    /** Answers posts to mcr_base_url with this PostTypeId. */
    void post(String postTypeId, Route route) {
        posts.put(postTypeId, route);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    /** Points this JVM's HTTP traffic at the server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath();
        call.host = exchange.getRequestHeaders().getFirst("Host");
        try (InputStream in = exchange.getRequestBody()) {
            call.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        parseParams(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseParams(call.body, call.params);
        }
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            Object answer = find(call).answer(call);
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                contentType = "image/png";
            } else if (answer instanceof String) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                contentType = "text/html; charset=utf-8";
            } else {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 404;
            out = ("{\"error\":\"" + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Route find(Call call) {
        String path = call.path.toLowerCase(Locale.ROOT);
        if (call.method.equals("POST") && call.body.startsWith("{")) {
            Route route = posts.get(call.json().get("PostTypeId").getAsString());
            if (route != null) {
                return route;
            }
        }
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            if (path.endsWith("/" + entry.getKey())) {
                return entry.getValue();
            }
        }
        throw new IllegalArgumentException("no service at " + call.path);
    }

    private static void parseParams(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The row of the seed list whose key has this value, or null. */
    JsonObject seedRow(String list, String key, String value) {
        for (JsonElement element : seed.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The REST services' answer: {"Success", "Headers", "content"}. */
    static JsonObject rest(boolean success, String headers, JsonElement content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", success ? "true" : "false");
        answer.addProperty("Headers", headers);
        if (content != null) {
            answer.add("content", content);
        }
        return answer;
    }

    /** The record service's answer: {"InsertImageDataResult": {"Success": "1"|"0", "Exception", ...extra}}. */
    static JsonObject inserted(boolean success, String exception, JsonObject extra) {
        JsonObject result = extra == null ? new JsonObject() : extra;
        result.addProperty("Success", success ? "1" : "0");
        result.addProperty("Exception", exception);
        JsonObject answer = new JsonObject();
        answer.add("InsertImageDataResult", result);
        return answer;
    }
}
