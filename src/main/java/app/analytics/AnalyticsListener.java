/*
 * Forwards breadcrumb registrations and bundles to the shared DeferredAnalytics holder.
 * Breadcrumbs registered while the placeholder registrar is in place are also kept in its pending
 * list. Every call reads the holder's current registrar or bundle handler rather than a copy.
 */
package app.analytics;

import android.os.Bundle;

import breadcrumbs.BreadcrumbEvent;

import app.events.BreadcrumbErrorRegistrar;
import app.events.BreadcrumbRegistrar;

import logging.BundleHandler;

import providers.ProviderListener;
import providers.ValueProvider;

import logging.ErrorReporter;

/**
 * Forwards breadcrumb handlers and bundles to a {@link DeferredAnalytics}.
 */
public final class AnalyticsListener implements BreadcrumbRegistrar, BundleHandler, ProviderListener {

  public final DeferredAnalytics analytics;

  public AnalyticsListener(DeferredAnalytics analytics) {
    this.analytics = analytics;
  }

  @Override
  public void register(BreadcrumbEvent breadcrumb) {
    // Locking the holder makes the placeholder check, the pending add and the forward one step for
    // any code that also synchronizes on it.
    synchronized (analytics) {
      // Handlers registered while the placeholder registrar is active are kept.
      if (analytics.registrar instanceof BreadcrumbErrorRegistrar) {
        analytics.pending.add(breadcrumb);
      }
      analytics.registrar.register(breadcrumb);
    }
  }

  @Override
  public void handleBundle(Bundle event) {
    // The volatile field is read on each call, so a replaced handler takes effect at once.
    analytics.eventLogger.handleBundle(event);
  }

  @Override
  public void onProviderAvailable(ValueProvider provider) {
    ErrorReporter.DEFAULT.log("AnalyticsConnector now available.", null);
    provider.get();
    throw null;
  }
}
