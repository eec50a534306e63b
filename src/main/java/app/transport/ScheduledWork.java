/*
 * Runs as a SynchronizationGuard critical section. execute persists the event under its transport
 * context in the scheduler's event store. It then asks the work scheduler to schedule that
 * context, passing 1, and returns null.
 */
package app.transport;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Scheduler's work inside the store's critical section: the event is stored, then an upload is scheduled. */
public final class ScheduledWork implements SynchronizationGuard.CriticalSection<Object> {
    public final Scheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;
    public final int kind;

    public ScheduledWork(Scheduler scheduler, TransportContext transportContext, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        // Persisting comes first, so the scheduled upload finds the event already in the store.
        this.scheduler.eventStore.persist(this.transportContext, this.event);
        this.scheduler.workScheduler.schedule(this.transportContext, 1);
        return null;
    }
}
