/*
 * Supplies HowToVideoStripeViewModel instances for dependency injection. It keeps one provider per
 * constructor argument plus a members injector. Every get() asks each provider for a value, passes
 * them to the constructor in the order tracking, event bus, resources, ad-free interactor, then
 * runs the members injector on the new object before returning it. The factory itself keeps no
 * instance, so each call builds a new view model.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.howto;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class HowToVideoStripeViewModel_Factory implements Factory<HowToVideoStripeViewModel> {
  private final MembersInjector<HowToVideoStripeViewModel> howToVideoStripeViewModelMembersInjector;
  /**
   * Providers are asked on every get(), not at construction, so whether they return shared objects
   * is up to their own bindings.
   */
  private final Provider<TrackingInteractor> trackingProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public HowToVideoStripeViewModel_Factory(
      MembersInjector<HowToVideoStripeViewModel> howToVideoStripeViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.howToVideoStripeViewModelMembersInjector = howToVideoStripeViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public HowToVideoStripeViewModel get() {
    // Arguments follow the view model constructor's parameter order; the members injector runs
    // only after construction.
    return MembersInjectors.injectMembers(
        howToVideoStripeViewModelMembersInjector,
        new HowToVideoStripeViewModel(
            trackingProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            adFreeInteractorProvider.get()));
  }

  /**
   * Static shortcut that wraps the given injector and providers in a new factory without calling
   * any of them.
   */
  public static Factory<HowToVideoStripeViewModel> create(
      MembersInjector<HowToVideoStripeViewModel> howToVideoStripeViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new HowToVideoStripeViewModel_Factory(
        howToVideoStripeViewModelMembersInjector,
        trackingProvider,
        eventBusProvider,
        resourcesProvider,
        adFreeInteractorProvider);
  }
}
