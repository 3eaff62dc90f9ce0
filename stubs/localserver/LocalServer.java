/* The shared part of the stand-in servers: the folder, the server on 127.0.0.1 and sending answers. */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * A server on 127.0.0.1 made from the files in dir, answering every path through handle. A
 * subclass's main(DIR [PORT]) passes a new instance to run, which prints the address.
 */
public abstract class LocalServer {

    public final File dir;
    public HttpServer server;
    public String url;

    protected LocalServer(File dir) {
        this.dir = dir;
    }

    /**
     * Starts s on the port in args[1] (any free one if none) and prints what its start returns.
     */
    protected static void run(LocalServer s, String[] args) throws IOException {
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }

    /**
     * Binds 127.0.0.1:port (a free port for 0) and returns the server's address, also kept in url.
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

    protected abstract void handle(HttpExchange ex) throws IOException;

    /**
     * Answers code with body (no body when null) of the given Content-Type (no such header when
     * null), then closes the exchange.
     */
    protected void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().add("Content-Type", type);
        }
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
