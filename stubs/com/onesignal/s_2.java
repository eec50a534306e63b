package com.onesignal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for OneSignal's pending-task controller (OSTaskController, R8 name s_2); OneSignal is not
 * served. Only the fields that zoom.DelayedTaskRunnable's pending-task mode reads.
 */
public class s_2 {
    /** The id of the last pending task. */
    public final AtomicLong c = new AtomicLong();
    public ExecutorService d;
}
