// Mirrors firebase-components' ComponentRegistrar as FactoryHolder.registerComponents reads it: its components as
// ComponentInfo, whose name, interfaces, instantiation, dependencies, registrar name and eager flag FactoryHolder reads
// as fields and copies into a renamed entry. The served firebase-components 17.0.0 is in the build, and its Component
// has public getProvidedInterfaces(), getDependencies() and isAlwaysEager(), but no name and no registrar name, and it
// keeps its instantiation kind private (builders alone set it); so this stays, under its own name beside the real one.
package app.components;

import java.util.List;

public interface ComponentRegistrar {
    List<ComponentInfo> getComponents();
}
