/*
 * Wraps one media file with its name and path, and marks it as video when the file name ends in
 * ".mp4". The check is case-sensitive, so "clip.MP4" is not a video.
 */
package app.status.gallery;

import java.io.File;

/**
 * Simple POJO that represents a single WhatsApp media file.
 */
public class MediaItem {

    public File file;
    public String name;
    public String path;
    public boolean video;

    public MediaItem(File file, String name, String path) {
        this.file = file;
        this.name = name;
        this.path = path;
        this.video = file.getName().endsWith(".mp4");
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public boolean isVideo() {
        return video;
    }
}
