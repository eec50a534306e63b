package app.listeners;

/** A screen that shows the media of one folder. */
public interface PathScreen {
    /** Lists the folder of path again. */
    void openPath(String path);
}
