/*
 * Supplies CategoriesTrackingMiddleware to Dagger from a provider of TrackingInteractor.
 */
package de.zendenia.tellero.app.redux.categories;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class CategoriesTrackingMiddleware_Factory implements Factory<CategoriesTrackingMiddleware> {
  /**
   * Left unresolved until get runs, so the interactor is fetched once for each middleware that is
   * built.
   */
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public CategoriesTrackingMiddleware_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public CategoriesTrackingMiddleware get() {
    // Each call returns a new middleware, and no instance is kept in the factory.
    return new CategoriesTrackingMiddleware(trackingInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the provider.
   */
  public static Factory<CategoriesTrackingMiddleware> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new CategoriesTrackingMiddleware_Factory(trackingInteractorProvider);
  }
}
