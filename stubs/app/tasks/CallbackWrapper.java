// Stand-in for media3's AudioRendererEventListener.EventDispatcher, whose listener field is private there.
package app.tasks;

public final class CallbackWrapper {
    public Object listener;
}
