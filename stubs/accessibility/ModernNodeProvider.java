// Stand-in for androidx core's API 26 node provider (private there) as MultiTypeHandler kind 7 makes it; the compat
// provider has no extra node data to add, so it answers as the older one does.
package accessibility;

import app.analytics.MultiTypeHandler;

public class ModernNodeProvider extends LegacyNodeProvider {
    public ModernNodeProvider(MultiTypeHandler compat) {
        super(compat);
    }
}
