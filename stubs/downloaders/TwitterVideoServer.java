package downloaders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import localserver.LocalServer;

/**
 * Stand-in for the Twitter video service, on 127.0.0.1, built from the media files in a folder:
 * a POST to /api/videos with the form field id=ID lists the files dir/ID.* as
 * {"videos":[{"type","url"}]}, type "video/mp4" for .mp4 files and "image/EXT" for the rest; the
 * bytes are served under /media/. An id with no file answers 404.
 * Run: java downloaders.TwitterVideoServer DIR [PORT].
 */
public class TwitterVideoServer extends LocalServer {

    public TwitterVideoServer(File dir) {
        super(dir);
    }

    public static void main(String[] args) throws IOException {
        run(new TwitterVideoServer(new File(args[0])), args);
    }

    /**
     * Returns the address to set as TwitterActivity.videoServiceUrl.
     */
    @Override
    public String start(int port) throws IOException {
        return super.start(port) + "api/videos";
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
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
}
