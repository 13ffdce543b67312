/*
 * Supplies IabTrackingInteractor instances to dependency injection. get asks the wrapped provider
 * for a TrackingInteractor and hands it to newInstance, so each call builds a new interactor.
 */
package de.zendenia.tellero.app.billing;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class IabTrackingInteractor_Factory implements Provider<IabTrackingInteractor> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public IabTrackingInteractor_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public IabTrackingInteractor get() {
    return newInstance(trackingInteractorProvider.get());
  }

  /**
   * Static way to build the factory, equivalent to calling the constructor.
   */
  public static IabTrackingInteractor_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new IabTrackingInteractor_Factory(trackingInteractorProvider);
  }

  /**
   * Builds an interactor directly from a TrackingInteractor the caller already has, skipping the
   * provider.
   */
  public static IabTrackingInteractor newInstance(TrackingInteractor trackingInteractor) {
    return new IabTrackingInteractor(trackingInteractor);
  }
}
