package app.listeners;

import app.functions.ValueCallback;

/** Told the text reported once an export is written. */
public interface ResultListener extends ValueCallback {
}
