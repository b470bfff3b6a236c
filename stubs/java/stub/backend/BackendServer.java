package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the school's backend server (replaces the real server that ParamsKey.FIRST_ADDRESS
 * points at in production). A plain HTTP server on 127.0.0.1 built on the JDK's
 * com.sun.net.httpserver and Gson. It keeps its data in memory ({@link Store}), seeded from
 * stubs/backend-seed.json, and answers the paths the app's Retrofit interfaces, the legacy
 * action-name requests and the direct OkHttp uploads call ({@link Api}), with the JSON shapes the
 * app's beans read.
 *
 * Start: {@code java -cp <classes>:<gson.jar> stub.backend.BackendServer [port] [seed.json]}
 * (port 0 or absent = a free port; the chosen base URL is printed as "FIRST_ADDRESS=http://127.0.0.1:PORT/").
 * From code: {@code BackendServer s = BackendServer.start(0, null); s.baseUrl(); s.stop();}
 */
public class BackendServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;

    private BackendServer(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.api = new Api(store);
    }

    /**
     * Starts the stand-in on 127.0.0.1.
     *
     * @param port     the port to listen on; 0 picks a free port
     * @param seedFile the seed data; null = stubs/backend-seed.json found from the working folder
     *                 (or the system property stub.backend.seed)
     */
    public static BackendServer start(int port, File seedFile) throws IOException {
        Store store = Store.load(seedFile != null ? seedFile : Store.defaultSeedFile());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        BackendServer backend = new BackendServer(http, executor, store);
        http.createContext("/", backend::handle);
        http.setExecutor(executor);
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for ParamsKey.FIRST_ADDRESS / the manifest meta-data FIRST_ADDRESS. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getRawPath());
            byte[] body = readAll(exchange.getRequestBody());
            if ("GET".equalsIgnoreCase(exchange.getRequestMethod()) && path.startsWith("files/")) {
                Store.StoredFile file = store.file(path.substring("files/".length()).split("/")[0]); // a file name may follow the id
                if (file == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.contentType, file.data);
                }
                return;
            }
            Request request = new Request(path, exchange.getRequestHeaders().getFirst("token"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body, exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host");
            request.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            Api.Reply reply = api.call(request);
            if (reply.raw != null) {
                send(exchange, reply.httpStatus, reply.contentType, reply.raw);
            } else {
                JsonElement json = reply.json == null ? JsonNull.INSTANCE : reply.json;
                send(exchange, reply.httpStatus, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("state", false);
            error.addProperty("message", "服务器异常：" + e);
            error.addProperty("errorCode", "E1004");
            send(exchange, 500, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** "/user//getSchoolYearAndTerm" and "user/getSchoolYearAndTerm" are the same path. */
    static String normalize(String rawPath) {
        String path = rawPath == null ? "" : URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        path = path.replaceAll("/{2,}", "/");
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }

    /** Parses a JSON text, or null when it is not JSON. */
    static JsonElement parseJson(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = args.length > 1 ? new File(args[1]) : null;
        BackendServer backend = start(port, seed);
        System.out.println("FIRST_ADDRESS=" + backend.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }
}
