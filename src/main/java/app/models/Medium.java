package app.models;

import java.io.Serializable;

/** One photo or video file shown by the gallery. */
public class Medium implements Serializable {
    public final String name;
    public final String path;

    public Medium(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
