/*
 * Replacement for the ad config server, which can't be had here. It answers
 * GET /DEV/config.php?package=P on 127.0.0.1 with the text of P.json from the folder that it is
 * given, or with the body "null" when there is no such file, as the real server does for a package
 * that it has no config for.
 */
package adsconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {
    private final HttpServer server;

    /** Starts serving; port 0 picks a free port, which port() tells. */
    public ConfigServer(int port, File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/DEV/config.php", exchange -> {
            File config = new File(folder, packageOf(exchange.getRequestURI().getRawQuery()) + ".json");
            byte[] body = config.isFile() ? Files.readAllBytes(config.toPath()) : "null".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static String packageOf(String query) {
        if (query != null) {
            for (String parameter : query.split("&")) {
                if (parameter.startsWith("package=")) {
                    return URLDecoder.decode(parameter.substring("package=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** By hand: ConfigServer PORT FOLDER, for example 8080 stubs/config. */
    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " at http://127.0.0.1:" + server.port() + "/DEV/config.php");
    }
}
