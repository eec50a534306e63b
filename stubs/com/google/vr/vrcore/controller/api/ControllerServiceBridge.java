// Stand-in for the Google VR SDK's controller service bridge (com.google.vr), which the registry here does not
// serve at any version tried; there is no VR controller service to connect to, so g stays null.
package com.google.vr.vrcore.controller.api;

import android.os.Looper;

import vrcontroller.ControllerServiceHandle;

public class ControllerServiceBridge {
    /** The connected controller service; null while none is connected. */
    public ControllerServiceHandle g;

    /** Checks that the caller is on the main thread. */
    public static void b() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
