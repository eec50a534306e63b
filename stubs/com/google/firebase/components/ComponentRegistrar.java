// Stand-in for Firebase's ComponentRegistrar (Firebase is not served).
package com.google.firebase.components;

import app.components.ComponentInfo;
import java.util.List;

public interface ComponentRegistrar {
    List<ComponentInfo> getComponents();
}
