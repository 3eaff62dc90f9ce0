package app.status.data;

import java.io.Serializable;

/**
 * This class has no fields, so Gson reads a "user" object into an empty instance.
 */
public class User implements Serializable {
}
