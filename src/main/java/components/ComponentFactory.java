package components;

import di.ServiceLocator;

/**
 * Builds a component's instance from the services it depends on.
 */
public interface ComponentFactory {
    Object create(ServiceLocator serviceLocator);
}
