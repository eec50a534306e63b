package di;

/**
 * Hands out the services registered for a class.
 */
public interface ServiceLocator {
    Object get(Class type);
}
