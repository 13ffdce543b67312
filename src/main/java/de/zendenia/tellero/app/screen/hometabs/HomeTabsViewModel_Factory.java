/*
 * Dagger Factory for HomeTabsViewModel. It keeps one Provider per constructor argument plus a
 * MembersInjector. get() builds a new view model from the providers' current values, then applies
 * the members injector to it before returning it. The view model's fields set by
 * HomeTabsParams.inject, origin and initTab, are not set here.
 */
package de.zendenia.tellero.app.screen.hometabs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.home.FirstAppLaunchInteractor;
import de.zendenia.tellero.app.screen.home.StartDialogInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.update.AppUpdateInteractor;

import javax.inject.Provider;

public final class HomeTabsViewModel_Factory implements Factory<HomeTabsViewModel> {
  /**
   * Applied after construction, so anything it injects overrides what the constructor set up.
   */
  private final MembersInjector<HomeTabsViewModel> homeTabsViewModelMembersInjector;

  /**
   * Each provider matches one HomeTabsViewModel constructor parameter, in the same order.
   */
  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<FirstAppLaunchInteractor> firstAppLaunchInteractorProvider;

  private final Provider<HomeTabsInteractor> homeTabsInteractorProvider;

  private final Provider<StartDialogInteractor> startDialogInteractorProvider;

  private final Provider<InterstitialSupport> interstitialSupportProvider;

  private final Provider<BiddingPartnerService> biddingPartnerServiceProvider;

  private final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public HomeTabsViewModel_Factory(
      MembersInjector<HomeTabsViewModel> homeTabsViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<FirstAppLaunchInteractor> firstAppLaunchInteractorProvider,
      Provider<HomeTabsInteractor> homeTabsInteractorProvider,
      Provider<StartDialogInteractor> startDialogInteractorProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<BiddingPartnerService> biddingPartnerServiceProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider) {
    this.homeTabsViewModelMembersInjector = homeTabsViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackingProvider = trackingProvider;
    this.firstAppLaunchInteractorProvider = firstAppLaunchInteractorProvider;
    this.homeTabsInteractorProvider = homeTabsInteractorProvider;
    this.startDialogInteractorProvider = startDialogInteractorProvider;
    this.interstitialSupportProvider = interstitialSupportProvider;
    this.biddingPartnerServiceProvider = biddingPartnerServiceProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
  }

  /**
   * The providers are queried in the constructor's parameter order on every call, so each get()
   * yields a separate view model whose dependencies are whatever the providers return at that
   * moment. MembersInjectors.injectMembers returns the same instance after injecting it.
   */
  @Override
  public HomeTabsViewModel get() {
    return MembersInjectors.injectMembers(
        homeTabsViewModelMembersInjector,
        new HomeTabsViewModel(
            resourcesProvider.get(),
            eventBusProvider.get(),
            trackingProvider.get(),
            firstAppLaunchInteractorProvider.get(),
            homeTabsInteractorProvider.get(),
            startDialogInteractorProvider.get(),
            interstitialSupportProvider.get(),
            biddingPartnerServiceProvider.get(),
            appUpdateInteractorProvider.get()));
  }

  /**
   * Static entry point with the constructor's arguments that simply returns a new factory; the
   * arguments must keep this order, since they are passed on positionally.
   */
  public static Factory<HomeTabsViewModel> create(
      MembersInjector<HomeTabsViewModel> homeTabsViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<FirstAppLaunchInteractor> firstAppLaunchInteractorProvider,
      Provider<HomeTabsInteractor> homeTabsInteractorProvider,
      Provider<StartDialogInteractor> startDialogInteractorProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<BiddingPartnerService> biddingPartnerServiceProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider) {
    return new HomeTabsViewModel_Factory(
        homeTabsViewModelMembersInjector,
        resourcesProvider,
        eventBusProvider,
        trackingProvider,
        firstAppLaunchInteractorProvider,
        homeTabsInteractorProvider,
        startDialogInteractorProvider,
        interstitialSupportProvider,
        biddingPartnerServiceProvider,
        appUpdateInteractorProvider);
  }
}
