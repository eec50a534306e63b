// Stand-in for Crashlytics' settings continuation task (Crashlytics is not served): the holder it belongs to.
package background;

public final class SettingsTask {
    public final Object holder;
    public final int kind;
    public final Boolean enabled;

    public SettingsTask(Object holder, int kind, Boolean enabled) {
        this.holder = holder;
        this.kind = kind;
        this.enabled = enabled;
    }
}
