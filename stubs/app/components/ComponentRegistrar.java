// Mirrors firebase-components' ComponentRegistrar as FactoryHolder.registerComponents reads it: its components
// as ComponentInfo, whose name, interfaces, instantiation, dependencies, registrar name and eager flag FactoryHolder
// reads as fields. The served firebase-components 17.0.0 is in the build, but its registrar hands out Component,
// which keeps those members private and has no name at all, so this stays, under its own name beside the real one.
package app.components;

import java.util.List;

public interface ComponentRegistrar {
    List<ComponentInfo> getComponents();
}
