/* Stand-in for the app's config server (the host ApiConfig.getBaseUrl() names), on 127.0.0.1. */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves the config in dir/config.json at the path the app asks (api/Playet/getDataV1.3.php), with
 * each "${base}" in it replaced by this server's own address, and the files of dir/files/ (promoted
 * apps' icons, the privacy policy page) under /files/. Run: java configserver.ConfigServer DIR [PORT].
 */
public class ConfigServer {

    public static final String CONFIG_PATH = "/api/Playet/getDataV1.3.php";

    public final File dir;
    public HttpServer server;
    public String url;

    public ConfigServer(File dir) {
        this.dir = dir;
    }

    public static void main(String[] args) throws IOException {
        ConfigServer s = new ConfigServer(new File(args[0]));
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }

    /**
     * Returns the base URL an ApiConfig's getBaseUrl() gives to point the app here.
     */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/octet-stream";
        if (path.equals(CONFIG_PATH)) {
            String json = new String(Files.readAllBytes(new File(dir, "config.json").toPath()), StandardCharsets.UTF_8);
            body = json.replace("${base}", url).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (path.startsWith("/files/")) {
            File file = new File(dir, path.substring(1));
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = path.endsWith(".html") ? "text/html" : path.endsWith(".png") ? "image/png" : type;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
