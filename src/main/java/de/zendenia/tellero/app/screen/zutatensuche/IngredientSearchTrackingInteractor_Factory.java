/*
 * Dagger factory that builds an IngredientSearchTrackingInteractor from the provided
 * TrackingInteractor. create is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class IngredientSearchTrackingInteractor_Factory implements Factory<IngredientSearchTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public IngredientSearchTrackingInteractor_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public IngredientSearchTrackingInteractor get() {
    // Nothing is cached, so every call creates a new interactor around the TrackingInteractor the
    // provider returns at that moment.
    return new IngredientSearchTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<IngredientSearchTrackingInteractor> create(Provider<TrackingInteractor> trackingInteractorProvider) {
    return new IngredientSearchTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
