/*
 * Holds static locations under the external storage root, computed once when the class loads, plus
 * a shared in-memory list of saved videos.
 */
package ads.loader;

import android.os.Environment;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;

import java.util.ArrayList;

public class StoragePaths {
    public static String hideFolderPath = Environment.getExternalStorageDirectory().toString() + "/.Hide_Video";
    public static String videoFolderPath = Environment.getExternalStorageDirectory().toString() + "/Your_Video";

    public static  ArrayList<MediaData> savedVideos = new ArrayList<>();
}
