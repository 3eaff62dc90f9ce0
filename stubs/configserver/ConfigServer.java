/* Stand-in for the app's config server (the host ApiConfig.getBaseUrl() names), on 127.0.0.1. */
package configserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.LocalServer;

/**
 * Serves the config in dir/config.json at the path the app asks (api/Playet/getDataV1.3.php), with
 * each "${base}" in it replaced by this server's own address, and the files of dir/files/ (promoted
 * apps' icons, the privacy policy page) under /files/. start returns the base URL an ApiConfig's
 * getBaseUrl() gives to point the app here. Run: java configserver.ConfigServer DIR [PORT].
 */
public class ConfigServer extends LocalServer {

    public static final String CONFIG_PATH = "/api/Playet/getDataV1.3.php";

    public ConfigServer(File dir) {
        super(dir);
    }

    public static void main(String[] args) throws IOException {
        run(new ConfigServer(new File(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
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
        send(ex, body == null ? 404 : 200, body, type);
    }
}
