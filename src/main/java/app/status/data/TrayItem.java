/*
 * Gson model of one tray entry, wrapping the JSON "user" object.
 */
package app.status.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrayItem implements Serializable {

    @SerializedName("user")
    public User user;

    public User getUser() {
        return user;
    }
}
