/*
 * Gathers static helpers for the downloader screens. Paths are computed once at class load from
 * external storage, with each platform folder inside rootPath. shareImage, shareVideo and
 * shareToApp all go through share, which builds one ACTION_SEND intent carrying a file URI and
 * either targets one package or wraps it in a chooser. The rest open screens, apps or sites, read
 * the clipboard, show toasts and preload interstitials.
 */
package app.status.video.saver.player.core.data;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.TextView;
import android.widget.Toast;

import ads.loader.AdManager;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader.HowToDownloadActivity;

import java.io.File;

/**
 * Download folders of the video downloader, file sharing and the gallery's ad preload.
 * WhatsApp statuses are saved straight into rootPath; each other platform has its own folder
 * inside it.
 */
public class StatusUtils {

    public static String rootPath = Environment.getExternalStorageDirectory().getPath() + "/VideoDownloader";
    public static String instagramPath = rootPath + "/Instagram";
    public static String facebookPath = rootPath + "/Facebook";
    public static String twitterPath = rootPath + "/Twitter";

    /**
     * Creates rootPath and any missing parents; the platform folders below it are not made here.
     */
    public static void ensureDir() {
        File dir = new File(rootPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void shareImage(Context context, String path) {
        share(context, path, "image/*", null);
    }

    public static void shareVideo(Context context, String path) {
        share(context, path, "video/*", null);
    }

    /**
     * Only a missing target app becomes a toast; other errors from share reach the caller.
     */
    public static void shareToApp(Context context, String path, boolean isVideo) {
        try {
            share(context, path, isVideo ? "video/*" : "image/*", "com.whatsapp");
        } catch (ActivityNotFoundException e) {
            showToast(context, "WhatsApp is not installed");
        }
    }

    /**
     * Without a package the user picks the app from a chooser.
     */
    private static void share(Context context, String path, String type, String targetPackage) {
        // Empty VM policy, so the file:// URI can be handed to another app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        // With a package set, startActivity throws ActivityNotFoundException when that app is
        // absent, which shareToApp catches; the chooser path lets the user pick instead.
        if (targetPackage != null) {
            share.setPackage(targetPackage);
            context.startActivity(share);
        } else {
            context.startActivity(Intent.createChooser(share, "Share via"));
        }
    }

    /**
     * The how-to steps of one platform: from is "insta", "fb" or "tw".
     */
    public static void openHowTo(Activity activity, String from) {
        Intent intent = new Intent(activity, HowToDownloadActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * Opens the platform's app, or its site where the app is not installed.
     */
    public static void openApp(Activity activity, String packageName, String siteUrl) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, and that null is what selects the site.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl));
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the link field with the clipboard's text.
     */
    public static void paste(Context context, TextView field) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // An empty clipboard makes this chain throw and leaves the field unchanged; an item
            // with no text sets the field empty.
            field.setText(clipboard.getPrimaryClip().getItemAt(0).getText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Preloads the interstitials, as the splash screen does, so the next ad point has one ready.
     */
    public static void loadAds(Activity activity) {
        // Four separate loads on the shared AdManager instance, one for each loader it offers.
        AdManager.getInstance().loadAmbInterstitial(activity);
        AdManager.getInstance().loadAdxInterstitial(activity);
        AdManager.getInstance().loadMopubInterstitial(activity);
        AdManager.getInstance().loadAmb2Interstitial(activity);
    }
}
