/*
 * Robolectric tests that read NotificationHelper's posts back from the shadow NotificationManager.
 * A plain notification is expected under id 100 with the body as big text. An image notification
 * is expected under id 101, or, when its image cannot be fetched, a text notification under id 100
 * instead.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Test
    public void postsATextNotification() {
        new NotificationHelper(context).showNotification("Title", "Body", new Intent(), null);
        Notification notification = shadowOf(manager).getNotification(100);
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void postsAPictureWhenTheImageLoadsElseText() throws Exception {
        // The real logo from the resources gives the server valid PNG bytes to serve.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/logo.png"));
        // Port 0 lets the system pick a free port, which is read back below to build the base
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            NotificationHelper helper = new NotificationHelper(context);
            helper.showNotificationWithImage("Pic", "Body", new Intent(), base + "/img.png", null);
            assertNotNull(shadowOf(manager).getNotification(101).extras.getParcelable(Notification.EXTRA_PICTURE));
            // A loaded picture must not also leave a text notification behind.
            assertNull(shadowOf(manager).getNotification(100));

            // No context serves "/none.png", so the server answers 404 and the helper has to fall
            // back to text under id 100.
            helper.showNotificationWithImage("Missing", "Body", new Intent(), base + "/none.png", null);
            assertEquals("Missing", shadowOf(manager).getNotification(100).extras.getString(Notification.EXTRA_TITLE));
        } finally {
            // Stopping with no delay releases the port even when an assertion above fails.
            server.stop(0);
        }
    }
}
