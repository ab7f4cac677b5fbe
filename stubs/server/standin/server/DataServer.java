/*
 * Stand-in for the app's servers (ApiService, WatchApiService, the Remote*Repository classes and
 * the files they name), which these machines do not have. It holds no logic of the app's own and
 * no reply of its own: it serves a data folder that its user makes. A request for a path answers
 * with the file of that path in the folder (the query and the method aside) with status 200, or
 * 404 where there is none; a path that is also a folder answers with the folder's index.json.
 * Each request is written as one line to requests.log in the folder: method, path, query,
 * headers and body (a multipart upload as its parts' names and sizes).
 *
 * Run by itself: java stubs/server/standin/server/DataServer.java DATA_FOLDER [PORT]
 */
package standin.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataServer {
    /** The headers that every HTTP client sends; the log keeps the others, which the app sets. */
    private static final List<String> PLAIN_HEADERS = List.of("host", "connection", "accept-encoding",
            "content-length", "user-agent", "accept", "transfer-encoding");

    private final Path folder;
    private final Path log;
    private final HttpServer http;

    private DataServer(Path folder, HttpServer http) {
        this.folder = folder.toAbsolutePath().normalize();
        this.log = this.folder.resolve("requests.log");
        this.http = http;
    }

    /** Serves {@code folder} on this machine at {@code port} (0: a free one); returns the server, started. */
    public static DataServer start(Path folder, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DataServer server = new DataServer(folder, http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    /** The base URL for the app's host.url setting, with its trailing slash. */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public Path log() {
        return log;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            record(exchange, path, body);
            Path file = folder.resolve(path.replaceFirst("^/+", "")).normalize();
            // a path that is also a folder (api/x beside api/x/y) answers with the folder's index.json
            if (Files.isDirectory(file)) file = file.resolve("index.json");
            if (!file.startsWith(folder) || !Files.isRegularFile(file) || file.equals(log)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] reply = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file));
            exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
    }

    /** One line a request: method, path, query, the app's headers, the body. */
    private void record(HttpExchange exchange, String path, byte[] body) throws IOException {
        StringBuilder line = new StringBuilder(exchange.getRequestMethod()).append(' ').append(path);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) line.append('?').append(query);
        Map<String, String> headers = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!PLAIN_HEADERS.contains(h.getKey().toLowerCase())) headers.put(h.getKey(), String.join(",", h.getValue()));
        }
        line.append(" headers=").append(headers);
        if (body.length > 0) line.append(" body=").append(describe(exchange.getRequestHeaders(), body));
        synchronized (this) {
            try (Writer w = Files.newBufferedWriter(log, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                    StandardOpenOption.APPEND)) {
                w.write(line.toString().replace('\n', ' ').replace('\r', ' '));
                w.write('\n');
            }
        }
    }

    /** A text body as it is; a multipart one as its parts (name, file name, size); other bytes as their size. */
    static String describe(Headers headers, byte[] body) {
        String type = headers.getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            List<String> parts = new ArrayList<>();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                int size = part.length() - end - 4 - (part.endsWith("\r\n") ? 2 : 0);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String value = part.substring(end + 4, end + 4 + Math.max(size, 0));
                parts.add((name.find() ? name.group(1) : "?") + (file.find() ? "(file " + file.group(1) + ", "
                        + size + " bytes)" : "=" + new String(value.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8)));
            }
            return "multipart" + parts;
        }
        boolean text = type == null || type.contains("json") || type.startsWith("text/") || type.contains("x-www-form-urlencoded");
        return text ? new String(body, StandardCharsets.UTF_8) : "(" + body.length + " bytes of " + type + ")";
    }

    private static String contentType(Path file) throws IOException {
        String name = file.getFileName().toString();
        if (!name.contains(".") || name.endsWith(".json")) return "application/json; charset=utf-8";
        String probed = Files.probeContentType(file);
        return probed != null ? probed : "application/octet-stream";
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/standin/server/DataServer.java DATA_FOLDER [PORT]");
            System.exit(2);
        }
        DataServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("serving " + server.folder + " at " + server.url() + " (log: " + server.log + ")");
    }
}
