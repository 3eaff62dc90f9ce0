/*
 * Serializable pair of a name and a MediaData list; the setter stores and the getter returns the
 * same list reference, and serializing a Folder also needs each MediaData to be Serializable.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;

import java.io.Serializable;
import java.util.ArrayList;

public class Folder implements Serializable {
    public String name;
    public ArrayList<MediaData> mediadata;



    public ArrayList<MediaData> getMediaData()
    {
        return mediadata;
    }
    public String getName()
    {
        return name;
    }

    public void setMediaData(ArrayList<MediaData> mediadata)
    {
        this.mediadata = mediadata;
    }
    public void setName(String name)
    {
        this.name = name;
    }
}
