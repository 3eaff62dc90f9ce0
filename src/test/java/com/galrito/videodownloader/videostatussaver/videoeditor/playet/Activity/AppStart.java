/*
 * Launches the app the way its launcher would and prints what the first two screens show, with no
 * assertions. A local config server is started, and the app's static config, ad manager and
 * Retrofit client are reset so that requests go to it. SplashActivity is then built and the main
 * looper is advanced in small steps until it starts another activity. If it does, StartActivity is
 * built from that intent and its content tree is printed. Frames are paused before anything is
 * built, and the server is stopped in a finally block.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;

import ads.loader.AdManager;
import ads.loader.ApiConfig;
import ads.loader.RetrofitClient;
import app.notify.ui.AppsAdapter;
import configserver.ConfigServer;

/**
 * Starts the app as its launcher does: SplashActivity under Robolectric, its config fetched from
 * the config-server stand-in (stubs/configserver), then the StartActivity it opens; prints what
 * each screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The splash logo and the promoted-app icons pulse without end; frames then run only as the
     * clock advances, so idling the main looper ends.
     */
    static void holdFrames() {
        // This must run before any activity is built, so that animations started during setup are
        // already held when the looper is idled.
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the stand-in and points ApiConfig (and a fresh Retrofit) at it. */
    static ConfigServer startServer() throws Exception {
        ConfigServer server = new ConfigServer(new File("stubs/configserver"));
        // The URL returned here becomes the app's base URL, and the test later prints server.url
        // with the API path appended to it.
        String url = server.start(0);
        pointAt(url);
        return server;
    }

    /**
     * The config instance is replaced before Retrofit is cleared and rebuilt, so the rebuilt
     * client is made after getBaseUrl already returns the server's URL.
     */
    static void pointAt(String url) {
        // Clearing these statics keeps a config response or ad manager left in this process from
        // being reused by the splash screen.
        ApiConfig.cachedResponse = null;
        AdManager.instance = null;
        ApiConfig.instance = new ApiConfig() {
            @Override
            public String getBaseUrl() {
                return url;
            }
        };
        RetrofitClient.retrofit = null;
        // On a device Retrofit delivers callbacks on the main thread; off Android it would use
        // OkHttp's thread, so the same main-thread executor is set here.
        Handler main = new Handler(Looper.getMainLooper());
        // Callbacks posted through main::post run only when the main looper is idled, which
        // awaitNext does on every round.
        RetrofitClient.retrofit = RetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
    }

    /** Runs the main looper, its clock going with real time, until the activity starts another one (or ~10 s pass). */
    static Intent awaitNext(Activity activity) throws InterruptedException {
        // Each of the 200 rounds advances the looper clock by 50 ms and then sleeps 50 ms of real
        // time, so the server and network threads can answer. In total that is about 10 s of both
        // before null is returned.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // This removes the intent it returns from the shadow's list, so each started activity
            // is seen once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        holdFrames();
        ConfigServer server = startServer();
        try {
            // setup() takes the activity through create, start, resume and making it visible, so
            // the splash begins its work here.
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("SplashActivity, config from " + server.url + "api/Playet/getDataV1.3.php");
            print(splash.getWindow().getDecorView(), "  ");
            Intent next = awaitNext(splash);
            System.out.println("SplashActivity opened " + (next == null ? "nothing" : next.getComponent().getShortClassName())
                    + (splash.isFinishing() ? " and finished" : ""));
            if (next != null) {
                // StartActivity is built from the splash's own intent, so any extras the splash
                // set reach it.
                Activity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
                // A short idle lets work posted during setup, such as the list's first layout, run
                // before the tree is printed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                print(start.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
            }
        } finally {
            // The finally block stops the server even when building an activity or waiting throws.
            server.stop();
        }
    }

    /** Prints the visible texts, images and promoted-app rows of a view tree. */
    static void print(View view, String indent) {
        // Hidden views, whether invisible or gone, are skipped along with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName();
        // A promoted-app list is printed from its adapter and not walked as views. The count comes
        // from the adapter, but rows are printed only for attached children; for example, an
        // adapter of 12 items with 5 laid-out rows prints "(12)" followed by 5 lines.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof AppsAdapter) {
            RecyclerView list = (RecyclerView) view;
            AppsAdapter adapter = (AppsAdapter) list.getAdapter();
            System.out.println(indent + "promoted apps (" + adapter.getItemCount() + "):");
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The row's adapter position is used to index adapter.items, so each printed title
                // matches the row that is on screen.
                int p = list.getChildAdapterPosition(row);
                System.out.println(indent + "  " + adapter.items.get(p).getTitle() + " [icon "
                        + adapter.items.get(p).getImage() + "] [" + ((TextView) row.findViewById(
                        com.galrito.videodownloader.videostatussaver.videoeditor.playet.R.id.btnDownload)).getText()
                        + "] -> " + adapter.items.get(p).getLink());
            }
            return;
        }
        // Buttons and checkboxes are TextViews too; compound buttons also get their checked state.
        if (view instanceof TextView) {
            System.out.println(indent + name + " \"" + ((TextView) view).getText() + "\""
                    + (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]") : ""));
        } else if (view instanceof android.widget.ImageView || view instanceof RecyclerView) {
            System.out.println(indent + name + (view.getContentDescription() != null ? " " + view.getContentDescription() : ""));
        }
        if (view instanceof ViewGroup) {
            // Children are printed with the same indent, so the output is a flat list in tree
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
