package app.listeners;

import app.updates.ListUpdate;

/** Told each new list of its owner. */
public abstract class ChangeListener {
    public Object owner;

    public abstract void dispatch(ListUpdate update);
}
