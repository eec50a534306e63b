// Stand-in for firebase-components' ComponentRegistrarProcessor, which the served firebase-components 17.0.0 does
// not have yet; it works over the registrar of ComponentInfo beside it.
package app.components;

import java.util.List;

public interface ComponentRegistrarProvider {
    List<ComponentInfo> registerComponents(ComponentRegistrar registrar);
}
