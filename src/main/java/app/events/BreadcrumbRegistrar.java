package app.events;

import breadcrumbs.BreadcrumbEvent;

/**
 * Registers a breadcrumb handler for the given platform kind.
 */
public interface BreadcrumbRegistrar {
    void register(BreadcrumbEvent platformKind);
}
