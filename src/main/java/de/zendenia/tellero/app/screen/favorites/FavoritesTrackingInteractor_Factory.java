/*
 * Dagger factory that builds FavoritesTrackingInteractor from a tracking provider and an
 * offline-service provider.
 */
package de.zendenia.tellero.app.screen.favorites;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class FavoritesTrackingInteractor_Factory implements Factory<FavoritesTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<OfflineService> offlineServiceProvider;

  public FavoritesTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<OfflineService> offlineServiceProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  /**
   * Each call pulls both dependencies from their providers and returns a new interactor; nothing
   * is cached here.
   */
  @Override
  public FavoritesTrackingInteractor get() {
    return new FavoritesTrackingInteractor(trackingInteractorProvider.get(), offlineServiceProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory instance.
   */
  public static Factory<FavoritesTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<OfflineService> offlineServiceProvider) {
    return new FavoritesTrackingInteractor_Factory(trackingInteractorProvider, offlineServiceProvider);
  }
}
