/*
 * Holds fixed paths under external storage: two places the status folder may be found, and the
 * folder saved statuses are copied into. saveFile copies an item there and reports where it went.
 */
package app.status.gallery;

import android.content.Context;
import android.os.Environment;
import android.widget.RelativeLayout;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.google.android.material.snackbar.Snackbar;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * WhatsApp's status folders, read by the images and videos tabs, and the folder statuses are
 * saved into, listed by the saved files tab.
 */
public class WhatsAppDirs {

    /**
     * Each path is computed once, when the class is first loaded.
     */
    public static File primaryDir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    public static File secondaryDir = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    public static String savedFolderPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "StatusDownloader";

    /**
     * Copies the item into the saved folder, has the media scanner add the copy and shows where
     * it went.
     */
    public static void saveFile(MediaItem item, Context context, RelativeLayout container) {
        // The copy keeps the source file name, so saved names the file copyFileToDirectory writes;
        // saving a name again overwrites it.
        File saved = new File(savedFolderPath, item.getFile().getName());
        try {
            // copyFileToDirectory creates the saved folder if it is missing.
            FileUtils.copyFileToDirectory(item.getFile(), new File(savedFolderPath));
            // Built for its side effect; the object is not kept.
            new MediaScanner(context, saved);
            Snackbar.make(container, context.getString(R.string.saved_to) + saved.getAbsolutePath(), Snackbar.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
