package com.instagram;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.LocalServer;

/**
 * Stand-in for Instagram's servers, on 127.0.0.1, built from the media files in a folder:
 * dir/p/CODE/ holds the files of the post at /p/CODE/ (several make a carousel), dir/stories/NAME/
 * the current stories of user NAME. Serves the post data (?__a=1), the tray and a user's stories
 * (both only with a session cookie), the media bytes under /media/, and a login page whose form
 * sets the session cookie. start returns the address to set as InstagramActivity.instagramUrl.
 * Run: java com.instagram.InstagramServer DIR [PORT].
 */
public class InstagramServer extends LocalServer {

    public InstagramServer(File dir) {
        super(dir);
    }

    public static void main(String[] args) throws IOException {
        run(new InstagramServer(new File(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        // Any cookie holding sessionid= counts as logged in and its value is never checked,
        // whereas Instagram accepts only a session it issued.
        boolean loggedIn = cookie != null && cookie.contains("sessionid=");
        // The query string is never looked at, so /p/CODE/ answers with JSON with or without
        // ?__a=1, where Instagram serves an HTML page.
        Matcher post = Pattern.compile("/(p|reel|tv)/([^/]+)/?").matcher(path);
        Matcher reel = Pattern.compile("/api/v1/feed/user/(\\d+)/reel_media/").matcher(path);
        File[] users = files(new File(dir, "stories"));
        if (path.startsWith("/media/") && new File(dir, path.substring(7)).isFile()) {
            send(ex, 200, Files.readAllBytes(new File(dir, path.substring(7)).toPath()), null);
        } else if (path.equals("/accounts/login/")) {
            if (ex.getRequestMethod().equals("POST")) {
                // Every POST gets a fresh session, whatever username and password the form
                // carries; Instagram checks the credentials first.
                ex.getResponseHeaders().add("Set-Cookie", "sessionid=" + UUID.randomUUID() + "; Path=/");
                send(ex, 200, "<html><body>Logged in</body></html>".getBytes(StandardCharsets.UTF_8), "text/html");
            } else {
                send(ex, 200, ("<html><body><form method='post'><input name='username'>"
                        + "<input name='password' type='password'><button>Log in</button></form></body></html>")
                        .getBytes(StandardCharsets.UTF_8), "text/html");
            }
        } else if ((path.equals("/api/v1/feed/reels_tray/") || reel.matches()) && !loggedIn) {
            json(ex, 403, "{\"message\":\"login_required\",\"status\":\"fail\"}");
        } else if (path.equals("/api/v1/feed/reels_tray/")) {
            JsonArray tray = new JsonArray();
            for (int i = 0; i < users.length; i++) {
                JsonObject user = new JsonObject();
                // pk is the 1-based position in the sorted stories folder, not an Instagram
                // account id.
                user.addProperty("pk", i + 1);
                user.addProperty("username", users[i].getName());
                JsonObject item = new JsonObject();
                item.add("user", user);
                tray.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("tray", tray);
            json(ex, 200, answer.toString());
        } else if (reel.matches() && Integer.parseInt(reel.group(1)) <= users.length) {
            JsonArray items = new JsonArray();
            for (File f : files(users[Integer.parseInt(reel.group(1)) - 1])) {
                items.add(item(f));
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            json(ex, 200, answer.toString());
        } else if (post.matches() && new File(dir, "p/" + post.group(2)).isDirectory()) {
            File[] media = files(new File(dir, "p/" + post.group(2)));
            JsonArray items = new JsonArray();
            if (media.length == 1) {
                items.add(item(media[0]));
            } else if (media.length > 1) {
                JsonArray carousel = new JsonArray();
                for (File f : media) {
                    carousel.add(item(f));
                }
                JsonObject item = new JsonObject();
                item.addProperty("media_type", 8);
                item.add("carousel_media", carousel);
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            json(ex, 200, answer.toString());
        } else {
            json(ex, 404, "{\"message\":\"not found\",\"status\":\"fail\"}");
        }
    }

    File[] files(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    /**
     * A video (.mp4) or an image, its address under /media/.
     */
    JsonObject item(File f) {
        // Each item has one version with only a url; Instagram lists several sizes, each with a
        // width and a height.
        JsonObject version = new JsonObject();
        version.addProperty("url", url + "media/" + dir.toURI().relativize(f.toURI()).getPath());
        JsonArray versions = new JsonArray();
        versions.add(version);
        JsonObject item = new JsonObject();
        if (f.getName().endsWith(".mp4")) {
            item.addProperty("media_type", 2);
            item.add("video_versions", versions);
        } else {
            JsonObject images = new JsonObject();
            images.add("candidates", versions);
            item.addProperty("media_type", 1);
            item.add("image_versions2", images);
        }
        return item;
    }

    void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, body.getBytes(StandardCharsets.UTF_8), "application/json");
    }
}
