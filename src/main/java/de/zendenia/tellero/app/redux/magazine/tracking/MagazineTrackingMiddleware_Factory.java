/*
 * Supplies MagazineTrackingMiddleware objects built from a CkAnalyticsTracker and a kotlinx Json
 * instance. Both providers are stored on construction and read only inside get(), tracker first,
 * so the dependencies are resolved each time a middleware is requested, not when the factory is
 * created.
 */
package de.zendenia.tellero.app.redux.magazine.tracking;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

import kotlinx.serialization.json.Json;

public final class MagazineTrackingMiddleware_Factory implements Provider {
  private final javax.inject.Provider analyticsTrackerProvider;

  private final javax.inject.Provider jsonProvider;

  public MagazineTrackingMiddleware_Factory(
      javax.inject.Provider analyticsTrackerProvider,
      javax.inject.Provider jsonProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MagazineTrackingMiddleware get() {
    return newInstance((CkAnalyticsTracker) analyticsTrackerProvider.get(), (Json) jsonProvider.get());
  }

  public static MagazineTrackingMiddleware_Factory create(
      javax.inject.Provider analyticsTrackerProvider,
      javax.inject.Provider jsonProvider) {
    return new MagazineTrackingMiddleware_Factory(analyticsTrackerProvider, jsonProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding a tracker and a Json can build the
   * middleware without any providers.
   */
  public static MagazineTrackingMiddleware newInstance(CkAnalyticsTracker analyticsTracker,
      Json json) {
    return new MagazineTrackingMiddleware(analyticsTracker, json);
  }
}
