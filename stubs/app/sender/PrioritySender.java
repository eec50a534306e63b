// Stand-in for Crashlytics' ReportQueue (Crashlytics is not served): the transport it sends through.
package app.sender;

public final class PrioritySender {
    public Object transport;
}
