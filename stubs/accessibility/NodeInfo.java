// Stand-in for androidx core's AccessibilityNodeInfoCompat as MultiTypeHandler's node provider hands it on: the
// platform node it wraps.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
