package downloaders;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for Facebook's video pages, on 127.0.0.1, built from the media files in a folder: the
 * page at /watch/NAME is made for the file dir/NAME.* and declares it in an og:video meta tag when
 * it is an .mp4 (an og:image tag otherwise); the bytes are served under /media/. A name with no
 * file answers 404. Run: java downloaders.FacebookPageServer DIR [PORT].
 */
public class FacebookPageServer {

    public final File dir;
    public HttpServer server;
    public String url;

    public FacebookPageServer(File dir) {
        this.dir = dir;
    }

    public static void main(String[] args) throws IOException {
        FacebookPageServer s = new FacebookPageServer(new File(args[0]));
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }

    /**
     * Returns the address the page links are made on (url + "watch/NAME").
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
        File media = path.startsWith("/media/") ? new File(dir, path.substring(7)) : null;
        File page = path.startsWith("/watch/") ? find(path.substring(7)) : null;
        if (media != null && media.isFile()) {
            send(ex, 200, Files.readAllBytes(media.toPath()), "application/octet-stream");
        } else if (page != null) {
            String tag = page.getName().endsWith(".mp4") ? "og:video" : "og:image";
            String html = "<html><head><title>" + page.getName() + "</title>"
                    + "<meta property=\"" + tag + "\" content=\"" + url + "media/" + page.getName() + "?dl=1&amp;src=page\" />"
                    + "</head><body></body></html>";
            send(ex, 200, html.getBytes(StandardCharsets.UTF_8), "text/html");
        } else {
            send(ex, 404, "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8), "text/html");
        }
    }

    File find(String name) {
        File[] files = dir.listFiles((d, n) -> n.startsWith(name + "."));
        return files == null || files.length == 0 ? null : files[0];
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
