// Stand-in for Reprint's singleton state (com.github.ajalt:reprint, not served): the context, the chosen
// fingerprint module and the logger that App.onCreate fills in.
package fingerprint;

import android.content.Context;

import logging.LogCallback;

public enum ReprintInternal {
    INSTANCE;

    public static LogCallback callback;

    public Context context;
    public FingerprintModule module;
}
