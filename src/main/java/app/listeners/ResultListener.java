package app.listeners;

import app.functions.DirectoryCallback;

/** Told the text reported once an export is written. */
public interface ResultListener extends DirectoryCallback {
}
