// Stand-in for OneSignal's tracker keys (OneSignal is not served): in-app messages first, notifications second.
package keys;

public final class EntryKeys {
    public static final String FIRST = "iam";
    public static final String SECOND = "notification";
}
