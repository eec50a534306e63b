package com.onesignal;

/** Stand-in for OneSignal's log levels (OneSignal.LOG_LEVEL, R8 name a4_2); OneSignal is not served. */
public enum a4_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
