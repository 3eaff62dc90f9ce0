/*
 * Holder for one status file: title, content Uri, filesystem path and thumbnail. MediaAdapter
 * reads the Uri for its ".mp4" check and the path for loading and copying.
 */
package app.status.data;

import android.net.Uri;

public class StatusMedia {

    public String title;
    public Uri uri;
    public String path;
    public String thumbnail;

    public StatusMedia(String title, Uri uri, String path, String thumbnail) {
        this.title = title;
        this.uri = uri;
        this.path = path;

        this.thumbnail=thumbnail;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
