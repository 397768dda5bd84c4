package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend (every host the code names): a small HTTP server that answers
 * each request, GET and POST alike, from a data folder, <path>.json (e.g. /mv1/user/login ->
 * mv1/user/login.json), a file named by the path as it is (e.g. a video), or with a JSON 404 when
 * there is none. A test can give a path its answers
 * in order (answer), which go before the folder. Method, path, params and headers of every request
 * are logged to stdout and kept (requests). The app reaches it when the system property
 * app.server names it, e.g. http://127.0.0.1:8099.
 * <p>
 * Run: java -cp target/classes backend.BackendServer DATA_FOLDER [PORT]
 */
public class BackendServer {

    /** One request as received. */
    public static class Request {
        public final String method;
        public final String path;
        /** query and form params */
        public final Map<String, String> params;
        /** header names are matched ignoring case */
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> params, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " params=" + params + " headers=" + headers
                    + (body.isEmpty() || !params.isEmpty() ? "" : " body=" + body);
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final Map<String, Queue<String>> answers = new HashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public BackendServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** e.g. http://127.0.0.1:8099, the value for app.server */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The next requests to path get these bodies, one each, in order. */
    public synchronized void answer(String path, String... bodies) {
        answers.computeIfAbsent(path, p -> new ArrayDeque<>()).addAll(List.of(bodies));
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
        Request request = new Request(exchange.getRequestMethod(), path, params, headers, body);
        requests.add(request);
        System.out.println("backend: " + request);

        File asFile = new File(dataDir, path);
        if (asFile.isFile()) {
            // 文件（例如视频）原样返回
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, asFile.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(asFile.toPath(), out);
            }
            return;
        }
        int status = 200;
        String reply = next(path);
        if (reply == null) {
            File file = new File(dataDir, path + ".json");
            if (file.isFile()) {
                reply = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } else {
                status = 404;
                reply = "{\"code\":404,\"msg\":\"not found: " + path + "\"}";
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String next(String path) {
        Queue<String> queue = answers.get(path);
        return queue == null ? null : queue.poll();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer DATA_FOLDER [PORT]");
            System.exit(2);
        }
        BackendServer server = new BackendServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8099);
        server.start();
        System.out.println("backend on " + server.url() + " answering from " + new File(args[0]).getAbsolutePath());
    }
}
