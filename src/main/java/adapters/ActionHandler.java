package adapters;

/** A dialog whose actions wait for enabled (the floating-button dialog): refresh redraws them. */
public class ActionHandler {
    public boolean enabled;

    public void refresh() {
    }
}
