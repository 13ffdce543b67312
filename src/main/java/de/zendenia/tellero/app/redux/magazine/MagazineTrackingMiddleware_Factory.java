/*
 * Produces MagazineTrackingMiddleware objects from two stored providers, one for
 * TrackingInteractor and one for Json. get resolves both on each call and delegates to
 * newInstance, which invokes the constructor directly; create is the static entry point that wraps
 * the providers in a new factory.
 */
package de.zendenia.tellero.app.redux.magazine;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagazineTrackingMiddleware_Factory implements Provider<MagazineTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public MagazineTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingProvider,
      javax.inject.Provider<Json> jsonProvider) {
    this.trackingProvider = trackingProvider;
    this.jsonProvider = jsonProvider;
  }

  // There is no caching here: a second call builds a second middleware, though the interactor and
  // Json inside it may be shared if their providers return the same objects.
  @Override
  public MagazineTrackingMiddleware get() {
    return newInstance(trackingProvider.get(), jsonProvider.get());
  }

  public static MagazineTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingProvider, javax.inject.Provider<Json> jsonProvider) {
    return new MagazineTrackingMiddleware_Factory(trackingProvider, jsonProvider);
  }

  public static MagazineTrackingMiddleware newInstance(TrackingInteractor tracking, Json json) {
    return new MagazineTrackingMiddleware(tracking, json);
  }
}
