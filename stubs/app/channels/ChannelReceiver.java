package app.channels;

import app.functions.ValueCallback;

/** Stands in for kotlinx.coroutines' channel receiver under the name ActionContinuation uses: its element callback. */
public class ChannelReceiver {
    public ValueCallback callback;
}
