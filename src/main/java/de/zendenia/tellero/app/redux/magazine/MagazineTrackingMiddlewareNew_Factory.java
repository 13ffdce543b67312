/*
 * Supplies MagazineTrackingMiddlewareNew instances by holding providers for an analytics tracker
 * and a kotlinx Json instance. Each get call resolves both providers, tracker first and then json,
 * and hands them to newInstance, which calls the middleware constructor, so no middleware is
 * cached here.
 */
package de.zendenia.tellero.app.redux.magazine;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagazineTrackingMiddlewareNew_Factory implements Provider<MagazineTrackingMiddlewareNew> {
  private final javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public MagazineTrackingMiddlewareNew_Factory(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<Json> jsonProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.jsonProvider = jsonProvider;
  }

  // Java evaluates arguments left to right, so the tracker provider runs before the json provider;
  // a second call builds a second middleware.
  @Override
  public MagazineTrackingMiddlewareNew get() {
    return newInstance(analyticsTrackerProvider.get(), jsonProvider.get());
  }

  public static MagazineTrackingMiddlewareNew_Factory create(
      javax.inject.Provider<IAnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<Json> jsonProvider) {
    return new MagazineTrackingMiddlewareNew_Factory(analyticsTrackerProvider, jsonProvider);
  }

  // The order of the two parameters mirrors the middleware constructor, since get forwards its
  // values by position.
  public static MagazineTrackingMiddlewareNew newInstance(IAnalyticsTracker analyticsTracker,
      Json json) {
    return new MagazineTrackingMiddlewareNew(analyticsTracker, json);
  }
}
