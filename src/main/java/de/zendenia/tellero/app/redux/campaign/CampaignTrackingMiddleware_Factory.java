/*
 * Builds CampaignTrackingMiddleware objects for Dagger injection: get() pulls a CkAnalyticsTracker
 * from the stored provider and passes it through newInstance to the middleware's constructor,
 * returning a new middleware each time.
 */
package de.zendenia.tellero.app.redux.campaign;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public final class CampaignTrackingMiddleware_Factory implements Provider<CampaignTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public CampaignTrackingMiddleware_Factory(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CampaignTrackingMiddleware get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CampaignTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new CampaignTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a tracker instance.
   */
  public static CampaignTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker) {
    return new CampaignTrackingMiddleware(analyticsTracker);
  }
}
