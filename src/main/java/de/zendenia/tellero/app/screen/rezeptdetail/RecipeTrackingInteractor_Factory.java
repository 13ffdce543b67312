/*
 * Creates a RecipeTrackingInteractor from a TrackingInteractor provider, with a new interactor on
 * each get(). create is the static shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeTrackingInteractor_Factory implements Factory<RecipeTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public RecipeTrackingInteractor_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public RecipeTrackingInteractor get() {
    // The provider is asked again on every call, so whether interactors share one
    // TrackingInteractor depends on its scope.
    return new RecipeTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<RecipeTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RecipeTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
