/*
 * Creates AfterBuyViewModel with a tracking interactor from its provider, then passes the new
 * instance through the members injector before returning it. Each get builds a fresh view model.
 * create is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class AfterBuyViewModel_Factory implements Factory<AfterBuyViewModel> {
  private final MembersInjector<AfterBuyViewModel> afterBuyViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public AfterBuyViewModel_Factory(
      MembersInjector<AfterBuyViewModel> afterBuyViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.afterBuyViewModelMembersInjector = afterBuyViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  @SuppressWarnings("GoogleJavaFormat")
  public AfterBuyViewModel get() {
    // Fields the injector sets are assigned only after the constructor returns, so the constructor
    // can rely only on the tracking interactor.
    return MembersInjectors.injectMembers(
        afterBuyViewModelMembersInjector, new AfterBuyViewModel(trackingInteractorProvider.get()));
  }

  public static Factory<AfterBuyViewModel> create(
      MembersInjector<AfterBuyViewModel> afterBuyViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new AfterBuyViewModel_Factory(
        afterBuyViewModelMembersInjector, trackingInteractorProvider);
  }
}
