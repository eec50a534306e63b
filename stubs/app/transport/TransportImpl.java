// Stand-in for datatransport's TransportImpl (package-private there): the context it sends in.
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;

public final class TransportImpl {
    public TransportContext transportContext;
}
