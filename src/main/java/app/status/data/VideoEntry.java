/*
 * Gson model of one video-list entry: its type string and its url, read from matching JSON keys.
 */
package app.status.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoEntry implements Serializable {

    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
