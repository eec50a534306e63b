package com.onesignal;

/** Stand-in for OneSignal's log levels (OneSignal.LOG_LEVEL); OneSignal is not served. */
public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
