/*
 * Dagger factory that builds a CookbookTrackingInteractor from a single TrackingInteractor
 * provider. The static create only stores the provider, and each get() fetches the tracker at call
 * time and returns a new interactor.
 */
package de.zendenia.tellero.app.screen.cookbook;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class CookbookTrackingInteractor_Factory
    implements Factory<CookbookTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public CookbookTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public CookbookTrackingInteractor get() {
    return new CookbookTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<CookbookTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new CookbookTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
