/*
 * Replacement for the app's backends, not the real services: one small HTTP server doing their work
 * from the data files under stubs/data (or -Dbackend.data=<dir>). stubs/hosts maps the backend hosts
 * to 127.0.0.1, so the app reaches this server at its usual addresses.
 *
 *   GET  /config.php?package=P&apikey=K&appDownload=N&time=T  splash config: [{"STATUS":true,...}]
 *        built from config/P.json; an unknown package gets [{"STATUS":false,...}]
 *   POST /LocalAds/api.php  app_package=P, request_for=trads|details  P's promoted apps, numbered
 *   POST /LocalAds/nativeapi.php                                      slider apps, numbered
 *   POST /LocalAds/appinstall_count.php  packagename=P                installs of P so far
 *   GET  /footapi/<path>                                              file footapi/<path>, else 404
 *
 * Run: java stubs/server/BackendServer.java [port]   (port 80 by default, or -Dbackend.port)
 * Tests: BackendServer.start(port) once, BackendServer.stop() at the end.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8";
    private static HttpServer server;
    /** Install reports per package, as appinstall_count.php counts them; kept in memory only. */
    private static final Map<String, Integer> installs = new ConcurrentHashMap<>();
    /** Every request received, as "METHOD path {params}", for tests to look at. */
    private static final List<String> requests = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 80);
        port = start(port);
        System.out.println("Backend replacement on http://127.0.0.1:" + port + "/, data in " + dataDir().toAbsolutePath());
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its port; a no-op when running. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** Stops the server; the install counts and the request log start again from nothing. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        installs.clear();
        synchronized (requests) {
            requests.clear();
        }
    }

    public static int installCount(String packageName) {
        return installs.getOrDefault(packageName, 0);
    }

    public static List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    static Path dataDir() {
        return Path.of(System.getProperty("backend.data", "stubs/data"));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            synchronized (requests) {
                requests.add(ex.getRequestMethod() + " " + path + " " + p);
            }
            switch (path) {
                case "/config.php":
                    send(ex, HttpURLConnection.HTTP_OK, JSON, config(p.get("package")));
                    break;
                case "/LocalAds/api.php": {
                    String list = p.get("request_for"), pkg = p.get("app_package");
                    String prefix = "trads".equals(list) ? "tapp_" : "details".equals(list) ? "app_" : null;
                    if (prefix == null || pkg == null) send(ex, HttpURLConnection.HTTP_BAD_REQUEST, TEXT, "app_package and request_for (trads or details) are needed");
                    else send(ex, HttpURLConnection.HTTP_OK, JSON, numbered(list, pkg, prefix));
                    break;
                }
                case "/LocalAds/nativeapi.php":
                    send(ex, HttpURLConnection.HTTP_OK, JSON, numbered("slider", "*", "slider_"));
                    break;
                case "/LocalAds/appinstall_count.php": {
                    String pkg = p.get("packagename");
                    if (pkg == null || pkg.isEmpty()) send(ex, HttpURLConnection.HTTP_BAD_REQUEST, TEXT, "packagename is needed");
                    else send(ex, HttpURLConnection.HTTP_OK, TEXT, String.valueOf(installs.merge(pkg, 1, Integer::sum)));
                    break;
                }
                default:
                    Path root = dataDir().resolve("footapi").toAbsolutePath().normalize();
                    Path file = path.startsWith("/footapi/") ? root.resolve(path.substring(9)).normalize() : null;
                    if (file != null && file.startsWith(root) && Files.isRegularFile(file))
                        send(ex, HttpURLConnection.HTTP_OK, contentType(file.toString()), Files.readAllBytes(file));
                    else send(ex, HttpURLConnection.HTTP_NOT_FOUND, TEXT, "not found: " + path);
            }
        } catch (Exception e) {
            send(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, TEXT, e.toString());
        } finally {
            ex.close();
        }
    }

    /** The data file's object with STATUS true in front, in a one-element array, as the splash reads it. */
    static String config(String pkg) throws IOException {
        Path file = pkg == null || !pkg.matches("[\\w.]+") ? null : dataDir().resolve("config").resolve(pkg + ".json");
        if (file == null || !Files.isRegularFile(file))
            return "[{\"STATUS\":false,\"MESSAGE\":" + quote("no app registered for package " + pkg) + "}]";
        String object = Files.readString(file).trim();
        String inner = object.substring(1, object.length() - 1).trim();
        return "[{\"STATUS\":true" + (inner.isEmpty() ? "" : "," + inner) + "}]";
    }

    /**
     * The rows of localads/apps.tsv in the given list shown by the given app (or by any app, "*"),
     * as {"1":{prefix+"name":..,prefix+"icon":..,prefix+"package":..},...,"n":{..}}.
     */
    static String numbered(String list, String app, String prefix) throws IOException {
        StringBuilder items = new StringBuilder();
        int n = 0;
        for (String line : Files.readAllLines(dataDir().resolve("localads/apps.tsv"), UTF_8)) {
            String[] c = line.split("\t");
            if (line.startsWith("#") || c.length < 5 || !c[0].equals(list) || !(c[1].equals("*") || c[1].equals(app)))
                continue;
            items.append(n == 0 ? "\"" : ",\"").append(++n).append("\":{")
                    .append(quote(prefix + "name")).append(':').append(quote(c[2])).append(',')
                    .append(quote(prefix + "icon")).append(':').append(quote(c[3])).append(',')
                    .append(quote(prefix + "package")).append(':').append(quote(c[4])).append('}');
        }
        return "{" + items + "}";
    }

    /** Query parameters and, for a form post, the form fields. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? new String(ex.getRequestBody().readAllBytes(), UTF_8) : null;
        for (String part : new String[]{query, form}) {
            if (part == null || part.isEmpty()) continue;
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return params;
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "json": return JSON;
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
