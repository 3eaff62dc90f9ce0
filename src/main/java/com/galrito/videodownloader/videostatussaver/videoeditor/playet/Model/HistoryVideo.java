/*
 * Wraps one MediaData list given to the constructor; the getter returns that same reference, so
 * edits through it change this object, and the class is not Serializable.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;

import java.util.ArrayList;

public class HistoryVideo {
    public ArrayList<MediaData> videoList;

    public HistoryVideo(ArrayList<MediaData> videoList) {
        this.videoList = videoList;
    }

    public ArrayList<MediaData> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<MediaData> videoList) {
        this.videoList = videoList;
    }
}
