/*
 * Hands Dagger a new SettingsTrackingMiddlware on each get call, built around the
 * TrackingInteractor its single provider returns at that time.
 */
package de.zendenia.tellero.app.redux.settings;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SettingsTrackingMiddlware_Factory implements Factory<SettingsTrackingMiddlware> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public SettingsTrackingMiddlware_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public SettingsTrackingMiddlware get() {
    // The interactor is looked up per call, so two middlewares share it only if the provider
    // returns the same instance both times.
    return new SettingsTrackingMiddlware(trackingInteractorProvider.get());
  }

  public static Factory<SettingsTrackingMiddlware> create(Provider<TrackingInteractor> trackingInteractorProvider) {
    return new SettingsTrackingMiddlware_Factory(trackingInteractorProvider);
  }
}
