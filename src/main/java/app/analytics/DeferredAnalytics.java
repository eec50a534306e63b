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
  public volatile BreadcrumbRegistrar listener;

  /**
   * Handlers registered while {@link DeferredAnalytics#listener} is a
   * {@link BreadcrumbErrorRegistrar}.
   */
  public final ArrayList<BreadcrumbEvent> pending;

  /** The handler that receives bundles. */
  public volatile BundleHandler nativeListener;

  public DeferredAnalytics(DeferredProvider connector) {
    // We need some non-null listener in case something immediately wants to log.
    listener = new BreadcrumbErrorRegistrar();
    nativeListener = new NaturalOrder(8);
    pending = new ArrayList<>();

    ((OptionalProvider) connector).whenAvailable(new AnalyticsListener(this));
  }
}
