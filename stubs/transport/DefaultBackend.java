package transport;

import com.google.android.datatransport.runtime.backends.TransportBackend;

/**
 * Stands in for datatransport's CCT backend (transport-backend-cct's CctTransportBackend, which that
 * library keeps package-private): the backend type app.transport.BackgroundTask casts to.
 */
public abstract class DefaultBackend implements TransportBackend {
}
