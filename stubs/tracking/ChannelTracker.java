// Stand-in for OneSignal's channel tracker (OSChannelTracker; OneSignal is not served).
package tracking;

public class ChannelTracker {
}
