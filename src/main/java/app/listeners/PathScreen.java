package app.listeners;

/** A screen that shows the media of one folder. */
public interface PathScreen {
}
