package downloaders;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.LocalServer;

/**
 * Stand-in for Facebook's video pages, on 127.0.0.1, built from the media files in a folder: the
 * page at /watch/NAME is made for the file dir/NAME.* and declares it in an og:video meta tag when
 * it is an .mp4 (an og:image tag otherwise); the bytes are served under /media/. A name with no
 * file answers 404. start returns the address the page links are made on (url + "watch/NAME").
 * Run: java downloaders.FacebookPageServer DIR [PORT].
 */
public class FacebookPageServer extends LocalServer {

    public FacebookPageServer(File dir) {
        super(dir);
    }

    public static void main(String[] args) throws IOException {
        run(new FacebookPageServer(new File(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        File media = path.startsWith("/media/") ? new File(dir, path.substring(7)) : null;
        File page = path.startsWith("/watch/") ? find(path.substring(7)) : null;
        if (media != null && media.isFile()) {
            send(ex, 200, Files.readAllBytes(media.toPath()), "application/octet-stream");
        } else if (page != null) {
            String tag = page.getName().endsWith(".mp4") ? "og:video" : "og:image";
            // The page carries only a title and one meta tag, where Facebook's pages hold far more
            // markup.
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
}
