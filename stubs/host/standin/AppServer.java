// Stand-in for the app's own server (a promotion service that lists other apps and takes push
// registrations), which can't be had here. A small HTTP server on this machine: GET /api/a.php
// serves server/apps.json, GET /icons/NAME serves server/icons/NAME, and POST /api/register and
// /api/unregister take a form field regId into or out of the set of registered devices.
// pointAppHere() makes the app's plain-HTTP traffic for its server's address go to it (as a proxy).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AppServer {
    private static final File DATA = new File(System.getProperty("basedir", "."), "stubs/host/server");

    public final Set<String> registered = Collections.synchronizedSet(new LinkedHashSet<String>());
    private final HttpServer server;

    public AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/a.php", exchange -> sendFile(exchange, new File(DATA, "apps.json"), "application/json"));
        server.createContext("/icons/", exchange -> sendFile(exchange,
                new File(DATA, "icons/" + new File(exchange.getRequestURI().getPath()).getName()), "image/png"));
        server.createContext("/api/register", exchange -> registration(exchange, true));
        server.createContext("/api/unregister", exchange -> registration(exchange, false));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sends the app's plain-HTTP requests to this server, as a proxy on this machine. */
    public AppServer pointAppHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static void sendFile(HttpExchange exchange, File file, String type) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !file.isFile()) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        send(exchange, 200, Files.readAllBytes(file.toPath()), type);
    }

    private void registration(HttpExchange exchange, boolean register) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String regId = null;
        for (String pair : body.split("&")) {
            if (pair.startsWith("regId=")) {
                regId = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        if (!"POST".equals(exchange.getRequestMethod()) || regId == null || regId.isEmpty()) {
            send(exchange, 400, "regId missing".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        if (register) {
            registered.add(regId);
        } else {
            registered.remove(regId);
        }
        send(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8), "text/plain");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
