/*
 * Dagger factory that creates a SupersliderViewModel from its seven constructor dependencies and
 * then runs member injection on it. Each dependency comes from its own Provider. get() asks every
 * provider for a value and builds a new view model on each call. The static create method only
 * wraps the given providers and injector in a factory.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.magazine.TeaserInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class SupersliderViewModel_Factory implements Factory<SupersliderViewModel> {
  /**
   * Applied after construction to fill any injected members of the new view model.
   */
  private final MembersInjector<SupersliderViewModel> supersliderViewModelMembersInjector;

  private final Provider<TeaserInteractor> magazinProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<SupersliderTrackingInteractor> trackingInteractorProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public SupersliderViewModel_Factory(
      MembersInjector<SupersliderViewModel> supersliderViewModelMembersInjector,
      Provider<TeaserInteractor> magazinProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<SupersliderTrackingInteractor> trackingInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.supersliderViewModelMembersInjector = supersliderViewModelMembersInjector;
    this.magazinProvider = magazinProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public SupersliderViewModel get() {
    // The constructor arguments are passed in the same order as the view model's constructor
    // declares them, with the event bus second. Member injection runs on the finished instance,
    // and the same instance is returned.
    return MembersInjectors.injectMembers(
        supersliderViewModelMembersInjector,
        new SupersliderViewModel(
            magazinProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            proUserInteractorProvider.get(),
            adFreeInteractorProvider.get(),
            trackingInteractorProvider.get(),
            featureFlagInteractorProvider.get()));
  }

  /**
   * Builds the factory without resolving any provider; the values are fetched only when get() is
   * called.
   */
  public static Factory<SupersliderViewModel> create(
      MembersInjector<SupersliderViewModel> supersliderViewModelMembersInjector,
      Provider<TeaserInteractor> magazinProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<SupersliderTrackingInteractor> trackingInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new SupersliderViewModel_Factory(
        supersliderViewModelMembersInjector,
        magazinProvider,
        eventBusProvider,
        resourcesProvider,
        proUserInteractorProvider,
        adFreeInteractorProvider,
        trackingInteractorProvider,
        featureFlagInteractorProvider);
  }
}
