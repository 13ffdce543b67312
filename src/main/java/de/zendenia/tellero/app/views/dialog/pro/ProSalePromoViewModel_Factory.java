/*
 * Dagger factory for the promo view model. Each get call takes a TrackingInteractor and an
 * IabShopInteractor from their providers and passes them to the constructor in that order. It then
 * applies the members injector before returning the instance. The static create method only
 * forwards to the constructor.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.billing.IabShopInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ProSalePromoViewModel_Factory implements Factory<ProSalePromoViewModel> {
  private final MembersInjector<ProSalePromoViewModel> proSalePromoViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  /**
   * Like the tracking provider, this one is read on every get call, so each view model receives
   * what the provider returns at that call.
   */
  private final Provider<IabShopInteractor> iabShopInteractorProvider;

  public ProSalePromoViewModel_Factory(
      MembersInjector<ProSalePromoViewModel> proSalePromoViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<IabShopInteractor> iabShopInteractorProvider) {
    this.proSalePromoViewModelMembersInjector = proSalePromoViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.iabShopInteractorProvider = iabShopInteractorProvider;
  }

  @Override
  public ProSalePromoViewModel get() {
    // The constructor already subscribes the commands, so those subscriptions exist before member
    // injection runs.
    return MembersInjectors.injectMembers(
        proSalePromoViewModelMembersInjector,
        new ProSalePromoViewModel(trackingProvider.get(), iabShopInteractorProvider.get()));
  }

  public static Factory<ProSalePromoViewModel> create(
      MembersInjector<ProSalePromoViewModel> proSalePromoViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<IabShopInteractor> iabShopInteractorProvider) {
    return new ProSalePromoViewModel_Factory(
        proSalePromoViewModelMembersInjector, trackingProvider, iabShopInteractorProvider);
  }
}
