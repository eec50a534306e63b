package app.events;

import callbacks.PlatformKind;

/**
 * Registers a breadcrumb handler for the given platform kind.
 */
public interface BreadcrumbRegistrar {
    void register(PlatformKind platformKind);
}
