package app.gallery.support;

/**
 * What an error dialog's button does: launch() starts the resolution.
 */
public abstract class LaunchAction {
    public abstract void launch();
}
