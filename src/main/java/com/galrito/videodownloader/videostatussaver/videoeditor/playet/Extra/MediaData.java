/*
 * Plain bean for one video, with getters and setters that do no checks and set no defaults beyond
 * Java's null and 0. Gson writes it by field name, so renaming a field loses that value in lists
 * saved earlier. No serialVersionUID is declared, so adding or removing a field also changes the
 * one Java computes.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra;

import java.io.Serializable;

/**
 * One video as the lists read it from MediaStore or from disk. Serializable, since a Folder
 * holding these goes in an Intent; the fields also go through Gson for the saved lists.
 */
public class MediaData implements Serializable {
    /**
     * Also used as the file name when VideoListAdapter moves a hidden video back out.
     */
    public String name;
    /**
     * Full file path. Thumbnails load from it, and unhide renames the file found there.
     */
    public String path;
    public String folder;
    public String length;
    public String addeddate;
    public String modifieddate;
    public String resolution;
    /**
     * Shown as-is in the hidden video rows, so it holds display text; the int length is kept
     * separately in videoDuration.
     */
    public String duration;
    public int videoDuration;
    public int layoutType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getAddeddate() {
        return addeddate;
    }

    public void setAddeddate(String addeddate) {
        this.addeddate = addeddate;
    }

    public String getModifieddate() {
        return modifieddate;
    }

    public void setModifieddate(String modifieddate) {
        this.modifieddate = modifieddate;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
