package app.status.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One "user" object of the tray: its id, used to fetch the user's stories, and the name the row shows.
 */
public class User implements Serializable {

    @SerializedName("pk")
    public String pk;
    @SerializedName("username")
    public String username;

    public String getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }
}
