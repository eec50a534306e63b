// Stand-in for OneSignal's OSInfluenceType (OneSignal is not served).
package attribution;

public enum AttributionType {
    DIRECT, INDIRECT, UNATTRIBUTED, DISABLED
}
