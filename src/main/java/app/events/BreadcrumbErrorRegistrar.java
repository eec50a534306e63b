package app.events;

import callbacks.PlatformKind;

import logging.ErrorReporter;

/**
 * Registers nothing. Each call only logs a failure message without a throwable.
 */
public final class BreadcrumbErrorRegistrar implements BreadcrumbRegistrar {
    @Override
    public final void register(PlatformKind platformKind) {
        ErrorReporter.instance.log("Could not register handler for breadcrumbs events.", null);
    }
}
