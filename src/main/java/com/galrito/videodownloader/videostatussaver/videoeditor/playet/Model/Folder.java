package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Extra.MediaData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing requires every MediaData in mediadata to be serializable too. Otherwise
 * NotSerializableException is thrown.
 */
public class Folder implements Serializable {
    public String name;
    public ArrayList<MediaData> mediadata;



    public ArrayList<MediaData> getMedia_data()
    {
        return mediadata;
    }
    public String getName()
    {
        return name;
    }

    public void setMedia_data(ArrayList<MediaData> mediadata1)
    {
        this.mediadata = mediadata1;
    }
    public void setName(String name1)
    {
        this.name = name1;
    }
}
