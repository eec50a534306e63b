/*
 * Takes a breadcrumb handler but never keeps it, and logs a fixed failure message to the default
 * reporter instead.
 */
package app.events;

import breadcrumbs.BreadcrumbEvent;

import logging.ErrorReporter;

public final class BreadcrumbErrorRegistrar implements BreadcrumbRegistrar {
    @Override
    public final void register(BreadcrumbEvent handler) {
        ErrorReporter.DEFAULT.log("Could not register handler for breadcrumbs events.", null);
    }
}
