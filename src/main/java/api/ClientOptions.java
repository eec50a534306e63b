package api;

/**
 * Options handed to an API client when it is built.
 */
public interface ClientOptions {
}
