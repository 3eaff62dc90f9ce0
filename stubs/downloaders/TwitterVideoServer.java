package downloaders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the Twitter video service, on 127.0.0.1, built from the media files in a folder:
 * a POST to /api/videos with the form field id=ID lists the files dir/ID.* as
 * {"videos":[{"type","url"}]}, type "video/mp4" for .mp4 files and "image/EXT" for the rest; the
 * bytes are served under /media/. An id with no file answers 404.
 * Run: java downloaders.TwitterVideoServer DIR [PORT].
 */
public class TwitterVideoServer {

    public final File dir;
    public HttpServer server;
    public String url;

    public TwitterVideoServer(File dir) {
        this.dir = dir;
    }

    public static void main(String[] args) throws IOException {
        TwitterVideoServer s = new TwitterVideoServer(new File(args[0]));
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }

    /**
     * Returns the address to set as TwitterActivity.videoServiceUrl.
     */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return url + "api/videos";
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/media/") && new File(dir, path.substring(7)).isFile()) {
            send(ex, 200, Files.readAllBytes(new File(dir, path.substring(7)).toPath()), "application/octet-stream");
            return;
        }
        String id = null;
        if (path.equals("/api/videos") && ex.getRequestMethod().equals("POST")) {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                if (field.startsWith("id=")) {
                    id = URLDecoder.decode(field.substring(3), "UTF-8");
                }
            }
        }
        String tweet = id;
        File[] files = tweet == null || tweet.isEmpty() ? null
                : dir.listFiles((d, n) -> n.startsWith(tweet + "."));
        if (files == null || files.length == 0) {
            send(ex, 404, "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        Arrays.sort(files);
        JsonArray videos = new JsonArray();
        for (File f : files) {
            String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1);
            JsonObject entry = new JsonObject();
            entry.addProperty("type", ext.equals("mp4") ? "video/mp4" : "image/" + ext);
            entry.addProperty("url", url + "media/" + f.getName());
            videos.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("videos", videos);
        send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }
}
