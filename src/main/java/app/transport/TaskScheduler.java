package app.transport;

/**
 * Schedules transport events for upload; Scheduler is the default one.
 */
public interface TaskScheduler {
}
