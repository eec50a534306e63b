package com.onesignal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for OneSignal's pending-task controller (OSTaskController); OneSignal is not served. Only the fields that
 * zoom.DelayedTaskRunnable's pending-task mode reads.
 */
public class OSTaskController {
    /** The id of the last pending task. */
    public final AtomicLong lastPendingTaskId = new AtomicLong();
    /** The executor that runs the pending tasks. */
    public ExecutorService d;
}
