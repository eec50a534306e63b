package app.events;

import breadcrumbs.BreadcrumbEvent;

/**
 * Registers the given breadcrumb handler.
 */
public interface BreadcrumbRegistrar {
    void register(BreadcrumbEvent handler);
}
