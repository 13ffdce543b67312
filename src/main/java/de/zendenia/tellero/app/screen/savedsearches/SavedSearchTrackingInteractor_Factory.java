/*
 * Supplies SavedSearchTrackingInteractor instances: get takes a TrackingInteractor from the
 * provider and wraps it in a new interactor on every call, and create is a static shorthand for
 * building the factory.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SavedSearchTrackingInteractor_Factory
    implements Factory<SavedSearchTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public SavedSearchTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public SavedSearchTrackingInteractor get() {
    // No members injection follows, unlike the stripe view model factory.
    return new SavedSearchTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<SavedSearchTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new SavedSearchTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
