/*
 * Builds AdBannerViewModel instances for dependency injection, with each constructor dependency
 * coming from its own Provider and the factory itself obtained through create(). Each get() asks
 * every provider once and calls the view model's constructor with the results in its parameter
 * order. It then runs member injection on the new instance before returning it. Whether instances
 * share dependencies depends on the providers passed in.
 */
package de.zendenia.tellero.app.ad.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class AdBannerViewModel_Factory implements Factory<AdBannerViewModel> {
  /**
   * Applied only after construction, so members it injects are not yet set while the constructor
   * runs.
   */
  private final MembersInjector<AdBannerViewModel> adBannerViewModelMembersInjector;

  private final Provider<PreferencesService> preferencesProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<AdBannerRemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public AdBannerViewModel_Factory(
      MembersInjector<AdBannerViewModel> adBannerViewModelMembersInjector,
      Provider<PreferencesService> preferencesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<AdBannerRemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.adBannerViewModelMembersInjector = adBannerViewModelMembersInjector;
    this.preferencesProvider = preferencesProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public AdBannerViewModel get() {
    // A new view model is built on every call, and the providers are resolved here rather than in
    // the factory's constructor, so each instance gets whatever they return at that moment.
    AdBannerViewModel instance =
        new AdBannerViewModel(
            preferencesProvider.get(),
            adFreeInteractorProvider.get(),
            remoteConfigInteractorProvider.get(),
            resourcesServiceProvider.get(),
            eventBusProvider.get(),
            featureFlagInteractorProvider.get());
    // Hands the instance to the members injector so that field and method injection runs before
    // the caller sees it.
    MembersInjectors.injectMembers(adBannerViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * A static entry point that only wraps the constructor; the arguments must come in the same
   * order as the constructor's parameters.
   */
  public static Factory<AdBannerViewModel> create(
      MembersInjector<AdBannerViewModel> adBannerViewModelMembersInjector,
      Provider<PreferencesService> preferencesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<AdBannerRemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new AdBannerViewModel_Factory(
        adBannerViewModelMembersInjector,
        preferencesProvider,
        adFreeInteractorProvider,
        remoteConfigInteractorProvider,
        resourcesServiceProvider,
        eventBusProvider,
        featureFlagInteractorProvider);
  }
}
