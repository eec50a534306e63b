package controllers;

/** A controller and the host that runs its deferred work. */
public final class ItemController {
    public Object host;
}
