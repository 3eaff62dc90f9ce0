/*
 * Gson model of the video list; the list stays null when "videos" is absent.
 */
package app.status.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoListResponse implements Serializable {

    @SerializedName("videos")
    public ArrayList<VideoEntry> videos;

    public ArrayList<VideoEntry> getVideos() {
        return videos;
    }
}
