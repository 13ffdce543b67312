/*
 * Creates LoginTrackingInteractor instances for Dagger from a TrackingInteractor provider. Each
 * get call constructs a new interactor. Whether those interactors share one tracking interactor
 * depends on how the provider is scoped.
 */
package de.zendenia.tellero.app.screen.user;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class LoginTrackingInteractor_Factory implements Factory<LoginTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public LoginTrackingInteractor_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public LoginTrackingInteractor get() {
    return new LoginTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<LoginTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new LoginTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
