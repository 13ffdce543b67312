/*
 * Dagger factory that creates a new RecipeClickInteractor for each get call, using the
 * TrackingInteractor the provider returns at that time. create is a static shortcut to the
 * constructor.
 */
package de.zendenia.tellero.app.screen.recipe;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeClickInteractor_Factory implements Factory<RecipeClickInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public RecipeClickInteractor_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public RecipeClickInteractor get() {
    return new RecipeClickInteractor(trackingInteractorProvider.get());
  }

  public static Factory<RecipeClickInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RecipeClickInteractor_Factory(trackingInteractorProvider);
  }
}
