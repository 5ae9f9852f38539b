/*
 * Stand-in for the storage management REST servers (Unisphere for part 001, XMS for part 002),
 * used by stubs/run and the tests; not part of the collectors. It answers every request from the
 * JSON files under its data folder:
 *
 * - Every request must carry Basic auth with the configured user and password, or gets 401.
 * - GET /a/b           -> <data>/a/b.json
 *   GET /a/b?x=1&y=2   -> <data>/a/b?x=1&y=2.json (the query URL-decoded, in request order)
 * - POST /a/b {body}   -> <data>/a/b?<ids>.json, where <ids> are the body's top-level fields whose
 *   names end in "Id", as name=value sorted by name and joined by "&"
 *   (e.g. {"symmetrixId":"S","directorId":"D"} -> b?directorId=D&symmetrixId=S.json);
 *   without such fields -> <data>/a/b.json.
 *   A POST to a path ending in /metrics whose body names in "metrics" a metric that the file's
 *   resultList.result objects lack gets 400 with the "invalid metric" message of the real server.
 * - DELETE /a/b        -> 204 when <data>/a/b is a folder or <data>/a/b.json exists.
 * - No file -> 404.
 * With https, a self-signed certificate (SAN localhost and 127.0.0.1) is made with the JDK's keytool
 * at start, and its JKS trust store is written where the caller asks (or to a temp folder).
 */
package com.garterel.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class RestStandIn {

    private static final String KEY_ALIAS = "stand-in";
    private static final String STORE_PASSWORD = "changeit";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Path dataDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Path keyDir;
    private final Path trustStore;

    private RestStandIn(Path dataDir, HttpServer server, ExecutorService executor, Path keyDir, Path trustStore) {
        this.dataDir = dataDir;
        this.server = server;
        this.executor = executor;
        this.keyDir = keyDir;
        this.trustStore = trustStore;
    }

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port).
     * @param trustStoreOut where the JKS trust store of the https certificate goes; null for a temp
     *                      folder. Unused with http.
     */
    public static RestStandIn start(Path dataDir, int port, boolean https, String user, String password,
                                    Path trustStoreOut) throws IOException {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        HttpServer server;
        Path keyDir = null;
        Path trustStore = null;
        if (https) {
            keyDir = Files.createTempDirectory("rest-stand-in");
            trustStore = trustStoreOut != null ? trustStoreOut.toAbsolutePath() : keyDir.resolve("truststore.jks");
            HttpsServer httpsServer = HttpsServer.create(address, 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(makeCertificate(keyDir, trustStore)));
            server = httpsServer;
        } else {
            server = HttpServer.create(address, 0);
        }
        RestStandIn standIn = new RestStandIn(dataDir, server, Executors.newCachedThreadPool(), keyDir, trustStore);
        HttpContext context = server.createContext("/", standIn::handle);
        context.setAuthenticator(new BasicAuthenticator("stand-in") {
            @Override
            public boolean checkCredentials(String u, String p) {
                return user.equals(u) && password.equals(p);
            }
        });
        server.setExecutor(standIn.executor);
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The JKS trust store holding the server certificate, or null for http. */
    public Path trustStore() {
        return trustStore;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (keyDir != null) {
            try (Stream<Path> files = Files.walk(keyDir)) {
                for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                    Files.deleteIfExists(file);
                }
            } catch (IOException e) {
                System.err.println("Could not remove " + keyDir + ": " + e.getMessage());
            }
        }
    }

    /**
     * Args: data-folder port http|https user password [trust-store-out]. Prints "ready <port>" once
     * it listens and runs until killed.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 5) {
            System.err.println("usage: RestStandIn <data folder> <port> <http|https> <user> <password> [<trust store out>]");
            System.exit(2);
        }
        RestStandIn standIn = start(Path.of(args[0]), Integer.parseInt(args[1]), args[2].equals("https"),
                args[3], args[4], args.length > 5 ? Path.of(args[5]) : null);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println("ready " + standIn.port());
        System.out.flush();
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            switch (exchange.getRequestMethod()) {
                case "GET": {
                    String rawQuery = exchange.getRequestURI().getRawQuery();
                    String name = rawQuery == null ? path : path + "?" + URLDecoder.decode(rawQuery, StandardCharsets.UTF_8);
                    sendFile(exchange, name);
                    break;
                }
                case "POST":
                    post(exchange, path, new String(body, StandardCharsets.UTF_8));
                    break;
                case "DELETE":
                    if (Files.isDirectory(dataDir.resolve(path)) || Files.isRegularFile(dataDir.resolve(path + ".json"))) {
                        exchange.sendResponseHeaders(204, -1);
                    } else {
                        send(exchange, 404, message("No such resource: " + path));
                    }
                    break;
                default:
                    send(exchange, 405, message("Method not allowed: " + exchange.getRequestMethod()));
            }
        }
    }

    private void post(HttpExchange exchange, String path, String body) throws IOException {
        JsonObject request = null;
        try {
            JsonElement parsed = GSON.fromJson(body, JsonElement.class);
            if (parsed != null && parsed.isJsonObject()) {
                request = parsed.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            send(exchange, 400, message("Request body is not JSON: " + e.getMessage()));
            return;
        }
        Map<String, String> ids = new TreeMap<>();
        if (request != null) {
            for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                if (field.getKey().endsWith("Id") && field.getValue().isJsonPrimitive()) {
                    ids.put(field.getKey(), field.getValue().getAsString());
                }
            }
        }
        List<String> pairs = new ArrayList<>();
        ids.forEach((key, value) -> pairs.add(key + "=" + value));
        String name = pairs.isEmpty() ? path : path + "?" + String.join("&", pairs);

        if (path.endsWith("/metrics") && request != null && request.has("metrics") && request.get("metrics").isJsonArray()) {
            Path file = dataDir.resolve(name + ".json");
            if (!Files.isRegularFile(file)) {
                send(exchange, 404, message("No data for " + name));
                return;
            }
            Set<String> available = metricNames(GSON.fromJson(Files.readString(file), JsonObject.class));
            for (JsonElement metric : request.getAsJsonArray("metrics")) {
                if (!available.contains(metric.getAsString())) {
                    // The real server's reply when a requested metric is not one it knows.
                    send(exchange, 400, message("Can not construct instance of PerformanceMetric from String value '"
                            + metric.getAsString() + "': value not one of declared Enum instance names: " + available));
                    return;
                }
            }
        }
        sendFile(exchange, name);
    }

    /** The field names of every object in resultList.result. */
    private static Set<String> metricNames(JsonObject reply) {
        Set<String> names = new LinkedHashSet<>();
        if (reply != null && reply.has("resultList") && reply.getAsJsonObject("resultList").has("result")) {
            for (JsonElement result : reply.getAsJsonObject("resultList").getAsJsonArray("result")) {
                names.addAll(result.getAsJsonObject().keySet());
            }
        }
        return names;
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = dataDir.resolve(name + ".json");
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, message("No data for " + name));
        }
    }

    private static byte[] message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, content.length);
        exchange.getResponseBody().write(content);
    }

    /** Makes the key pair and self-signed certificate with keytool and exports its JKS trust store. */
    private static SSLContext makeCertificate(Path keyDir, Path trustStore) throws IOException {
        Path keyStore = keyDir.resolve("server.p12");
        Path certificate = keyDir.resolve("server.cer");
        keytool("-genkeypair", "-alias", KEY_ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-keystore", keyStore.toString(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        keytool("-exportcert", "-alias", KEY_ALIAS, "-keystore", keyStore.toString(),
                "-storepass", STORE_PASSWORD, "-file", certificate.toString());
        if (trustStore.getParent() != null) {
            Files.createDirectories(trustStore.getParent());
        }
        Files.deleteIfExists(trustStore);
        keytool("-importcert", "-noprompt", "-alias", KEY_ALIAS, "-file", certificate.toString(),
                "-keystore", trustStore.toString(), "-storetype", "JKS", "-storepass", STORE_PASSWORD);
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(store, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("Could not load the stand-in key store: " + e.getMessage(), e);
        }
    }

    private static void keytool(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool " + args[0] + " failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("keytool " + args[0] + " interrupted", e);
        }
    }
}
