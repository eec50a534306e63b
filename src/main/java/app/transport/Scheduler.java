/*
 * Bundles the transport runtime's collaborators as final fields: an executor, a work scheduler, an
 * event store, a synchronization guard and a backend registry. BackgroundTask reads the registry
 * and the guard directly and logs its warnings through LOG.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Holds what case 0 of BackgroundTask reads: the backends looked up by name in backendRegistry,
 * and the synchronizer that runs the scheduled work.
 */
public final class Scheduler implements TaskScheduler
{
    /**
     * Messages are logged under TransportRuntime's class name rather than under this class's name.
     */
    public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor backgroundExecutor;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard synchronizer;
    public final BackendRegistry backendRegistry;

    /**
     * The constructor takes the backend registry second, before the work scheduler, so its
     * argument order differs from the field order.
     */
    public Scheduler(Executor backgroundExecutor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard synchronizer)
    {
        this.backgroundExecutor = backgroundExecutor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }


}
