/*
 * Creates ShopTrackingMiddleware instances from a CkAnalyticsTracker that a stored provider
 * supplies when get is called. create builds the factory, and newInstance performs the
 * construction.
 */
package de.zendenia.tellero.app.redux.shop.tracking;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTrackingMiddleware_Factory implements Provider<ShopTrackingMiddleware> {
  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  public ShopTrackingMiddleware_Factory(javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ShopTrackingMiddleware get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ShopTrackingMiddleware_Factory create(
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new ShopTrackingMiddleware_Factory(analyticsTrackerProvider);
  }

  // Lets callers that already hold a tracker bypass the provider.
  public static ShopTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker) {
    return new ShopTrackingMiddleware(analyticsTracker);
  }
}
