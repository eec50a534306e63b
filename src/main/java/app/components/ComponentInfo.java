/*
 * Holds one component's registration record in public, mutable fields that the constructor fills
 * once; the other fields describe the component the factory builds.
 */
package app.components;

import components.ComponentFactory;

/**
 * A registered component; its factory builds the instance.
 */
public class ComponentInfo {
    public ComponentFactory factory;
    public String name;
    public Object interfaces;
    public int instantiation;
    public Object dependencies;
    public String registrarName;
    public boolean eagerInit;

    /**
     * The parameter order differs from the field order: factory comes sixth, after registrarName,
     * so arguments must follow this signature.
     */
    public ComponentInfo(String name, Object interfaces, int instantiation, Object dependencies, String registrarName, ComponentFactory factory, boolean eagerInit) {
        this.name = name;
        this.interfaces = interfaces;
        this.instantiation = instantiation;
        this.dependencies = dependencies;
        this.registrarName = registrarName;
        this.factory = factory;
        this.eagerInit = eagerInit;
    }
}
