/*
 * Builds LegalTrackingMiddleware instances for the Dagger graph: the constructor or create stores
 * a provider of TrackingInteractor, and each get call resolves it and passes the result to
 * newInstance, so every call yields a new middleware.
 */
package de.zendenia.tellero.app.redux.legal;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalTrackingMiddleware_Factory implements Provider<LegalTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public LegalTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  // The provider is asked again on every call, and nothing is cached in this factory.
  @Override
  public LegalTrackingMiddleware get() {
    return newInstance(trackingInteractorProvider.get());
  }

  public static LegalTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new LegalTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  // Builds the middleware straight from an interactor that is already resolved, without going
  // through a provider.
  public static LegalTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    return new LegalTrackingMiddleware(trackingInteractor);
  }
}
