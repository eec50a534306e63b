package app.components;

import components.ComponentFactory;

/**
 * A registered component; its factory builds the instance.
 */
public class ComponentInfo {
    public ComponentFactory factory;
}
