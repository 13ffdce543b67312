/*
 * Builds ShopTrackingMiddlewareNew objects from one analytics tracker dependency that is fetched
 * through a provider. get() pulls the tracker and hands it to newInstance, so each call yields a
 * new middleware object.
 */
package de.zendenia.tellero.app.redux.shop;

import javax.inject.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTrackingMiddlewareNew_Factory implements dagger.internal.Provider<ShopTrackingMiddlewareNew> {
  private final Provider<IAnalyticsTracker> analyticsTrackerProvider;

  public ShopTrackingMiddlewareNew_Factory(Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ShopTrackingMiddlewareNew get() {
    // The tracker is requested from the provider on every call rather than kept here, so whether
    // it is shared is up to the supplied provider.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ShopTrackingMiddlewareNew_Factory create(
      Provider<IAnalyticsTracker> analyticsTrackerProvider) {
    return new ShopTrackingMiddlewareNew_Factory(analyticsTrackerProvider);
  }

  public static ShopTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker) {
    return new ShopTrackingMiddlewareNew(analyticsTracker);
  }
}
