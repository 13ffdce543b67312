/*
 * Builds UserTrackingMiddleware objects for dependency injection: the factory stores a provider of
 * TrackingInteractor, and each get() call takes an interactor from it and passes it to the
 * constructor through newInstance.
 */
package de.zendenia.tellero.app.redux.user;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class UserTrackingMiddleware_Factory implements Provider<UserTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public UserTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public UserTrackingMiddleware get() {
    // The interactor is fetched anew on every call, so its scoping depends on the injected
    // provider and not on this factory.
    return newInstance(trackingInteractorProvider.get());
  }

  public static UserTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new UserTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  public static UserTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    return new UserTrackingMiddleware(trackingInteractor);
  }
}
