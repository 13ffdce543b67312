/*
 * Supplies RecipeOfTheDayTrackingMiddleware objects to Dagger from a tracking interactor provider.
 * Each get call fetches an interactor and constructs a new middleware through newInstance, with no
 * caching in this class.
 */
package de.zendenia.tellero.app.redux.recipeoftheday;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class RecipeOfTheDayTrackingMiddleware_Factory implements Provider<RecipeOfTheDayTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public RecipeOfTheDayTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public RecipeOfTheDayTrackingMiddleware get() {
    return newInstance(trackingInteractorProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the interactor is resolved on each later get.
   */
  public static RecipeOfTheDayTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RecipeOfTheDayTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  public static RecipeOfTheDayTrackingMiddleware newInstance(
      TrackingInteractor trackingInteractor) {
    return new RecipeOfTheDayTrackingMiddleware(trackingInteractor);
  }
}
