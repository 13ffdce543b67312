/*
 * Builds ProfileTrackingMiddleware objects for Dagger: get asks the held provider for a
 * TrackingInteractor and passes it to newInstance, which calls the constructor, while create only
 * wraps a provider in a new factory.
 */
package de.zendenia.tellero.app.redux.profile;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class ProfileTrackingMiddleware_Factory implements Provider<ProfileTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public ProfileTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public ProfileTrackingMiddleware get() {
    return newInstance(trackingInteractorProvider.get());
  }

  public static ProfileTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new ProfileTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  /**
   * Usable directly with an interactor already in hand, skipping the provider; get makes this same
   * constructor call.
   */
  public static ProfileTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    return new ProfileTrackingMiddleware(trackingInteractor);
  }
}
