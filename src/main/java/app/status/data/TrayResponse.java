/*
 * Gson model of the tray response; the list stays null when "tray" is absent.
 */
package app.status.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TrayResponse implements Serializable {

    @SerializedName("tray")
    public ArrayList<TrayItem> tray;

    public ArrayList<TrayItem> getTray() {
        return tray;
    }
}
