// Stand-in for Reprint's MarshmallowReprintModule (com.github.ajalt:reprint, not served). Fingerprint
// hardware is a device that is not rebuilt here: this module reports none.
package com.github.ajalt.reprint.module.marshmallow;

import android.content.Context;

import fingerprint.FingerprintModule;
import logging.LogCallback;

public class MarshmallowReprintModule implements FingerprintModule {
    public static final int TAG = 1;

    public MarshmallowReprintModule(Context context, LogCallback logger) {
    }

    @Override
    public int tag() {
        return TAG;
    }

    @Override
    public boolean isHardwarePresent() {
        return false;
    }
}
