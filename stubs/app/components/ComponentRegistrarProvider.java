// Stand-in for Firebase's ComponentRegistrarProcessor (Firebase is not served).
package app.components;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface ComponentRegistrarProvider {
    List<ComponentInfo> registerComponents(ComponentRegistrar registrar);
}
