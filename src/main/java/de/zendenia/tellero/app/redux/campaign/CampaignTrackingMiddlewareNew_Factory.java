/*
 * Supplies CampaignTrackingMiddlewareNew, built from an IAnalyticsTracker taken from an injected
 * provider. Unlike the other tracking factories here, it receives an analytics tracker rather than
 * a TrackingInteractor.
 */
package de.zendenia.tellero.app.redux.campaign;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class CampaignTrackingMiddlewareNew_Factory implements Provider<CampaignTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public CampaignTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CampaignTrackingMiddlewareNew get() {
    // The tracker is resolved on every call, so each get yields a new middleware holding whatever
    // tracker the provider returns at that moment.
    return new CampaignTrackingMiddlewareNew(analyticsTrackerProvider.get());
  }

  public static CampaignTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new CampaignTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  /** Proxies {@link CampaignTrackingMiddlewareNew#CampaignTrackingMiddlewareNew(IAnalyticsTracker)}. */
  public static CampaignTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new CampaignTrackingMiddlewareNew(analyticsTracker);
  }
}
