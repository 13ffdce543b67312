/*
 * Builds TrackingInteractor instances around a RealTrackingService: get() reads the service from
 * its javax.inject provider and passes it to the static newInstance, which calls the constructor.
 * create() only wraps the provider, so the service is not resolved before the first get().
 */
package de.zendenia.tellero.app.tracking;

import dagger.internal.Provider;

public final class TrackingInteractor_Factory implements Provider<TrackingInteractor> {
  private final javax.inject.Provider<RealTrackingService> realTrackingServiceProvider;

  public TrackingInteractor_Factory(javax.inject.Provider<RealTrackingService> realTrackingServiceProvider) {
    this.realTrackingServiceProvider = realTrackingServiceProvider;
  }

  @Override
  public TrackingInteractor get() {
    return newInstance(realTrackingServiceProvider.get());
  }

  public static TrackingInteractor_Factory create(
      javax.inject.Provider<RealTrackingService> realTrackingServiceProvider) {
    return new TrackingInteractor_Factory(realTrackingServiceProvider);
  }

  public static TrackingInteractor newInstance(RealTrackingService realTrackingService) {
    return new TrackingInteractor(realTrackingService);
  }
}
