package app.analytics;

import breadcrumbs.BreadcrumbEvent;

import app.events.BreadcrumbErrorRegistrar;
import app.events.BreadcrumbRegistrar;

import providers.OptionalProvider;

import java.util.ArrayList;

import logging.BundleHandler;

import ordering.NaturalOrder;

import providers.DeferredProvider;

/**
 * Holds the breadcrumb registrar and the bundle handler, and keeps breadcrumb handlers that are
 * registered while the placeholder registrar is active.
 */
public final class DeferredAnalytics {

  /** The current registrar; starts as a {@link BreadcrumbErrorRegistrar}. */
  public volatile BreadcrumbRegistrar registrar;

  /**
   * Handlers registered while {@link DeferredAnalytics#registrar} is a
   * {@link BreadcrumbErrorRegistrar}.
   */
  public final ArrayList<BreadcrumbEvent> pending;

  /** The handler that receives bundles. */
  public volatile BundleHandler eventLogger;

  public DeferredAnalytics(DeferredProvider connector) {
    // We need some non-null registrar in case something immediately wants to log.
    registrar = new BreadcrumbErrorRegistrar();
    eventLogger = new NaturalOrder(8);
    pending = new ArrayList<>();

    ((OptionalProvider) connector).whenAvailable(new AnalyticsListener(this));
  }
}
