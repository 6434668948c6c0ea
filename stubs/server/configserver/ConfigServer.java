/*
 * Stand-in for the app's config server, which cannot be had: a tiny HTTP server on 127.0.0.1 that
 * answers the app's config request (POST /config) with {"code":0,"msg":"success","respData":...},
 * the respData being the config file it was started with, read again for each request.
 *
 *   java stubs/server/configserver/ConfigServer.java stubs/config.json [port, 8765 by default]
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    public final HttpServer server;

    public ConfigServer(Path configFile, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config", exchange -> {
            try (InputStream request = exchange.getRequestBody()) {
                request.readAllBytes();
            }
            byte[] body;
            int status;
            if ("POST".equals(exchange.getRequestMethod())) {
                String config = new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8);
                body = ("{\"code\":0,\"msg\":\"success\",\"respData\":" + config + "}").getBytes(StandardCharsets.UTF_8);
                status = 200;
            } else {
                body = "{\"code\":405,\"msg\":\"use POST\"}".getBytes(StandardCharsets.UTF_8);
                status = 405;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream response = exchange.getResponseBody()) {
                response.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        new ConfigServer(Paths.get(args[0]), port);
        System.out.println("config server on http://127.0.0.1:" + port + "/config serving " + args[0]);
    }
}
