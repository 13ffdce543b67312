/*
 * Factory that builds TippsUndTrendsTeaserViewModel. It holds one Provider per constructor
 * dependency plus a members injector. Each get() call asks every provider for a value, constructs
 * a new view model, runs the members injector on it and returns it. create is a static shortcut
 * for the constructor.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class TippsUndTrendsTeaserViewModel_Factory implements Factory<TippsUndTrendsTeaserViewModel> {
  /**
   * Applied in get only after construction, so any injected members are set once the constructor
   * has run.
   */
  private final MembersInjector<TippsUndTrendsTeaserViewModel> tippsUndTrendsTeaserViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * The constructor stores its arguments without checks; a null provider fails only when get()
   * calls it.
   */
  public TippsUndTrendsTeaserViewModel_Factory(
      MembersInjector<TippsUndTrendsTeaserViewModel> tippsUndTrendsTeaserViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.tippsUndTrendsTeaserViewModelMembersInjector = tippsUndTrendsTeaserViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public TippsUndTrendsTeaserViewModel get() {
    // Argument order must match the view model constructor: api, event bus, resources, ad-free
    // interactor, feature flag interactor. Each get() returns a separate instance.
    return MembersInjectors.injectMembers(tippsUndTrendsTeaserViewModelMembersInjector, new TippsUndTrendsTeaserViewModel(apiProvider.get(), eventBusProvider.get(), resourcesProvider.get(), adFreeInteractorProvider.get(), featureFlagInteractorProvider.get()));
  }

  /**
   * Gives the same result as the constructor, typed as the Factory interface.
   */
  public static Factory<TippsUndTrendsTeaserViewModel> create(
      MembersInjector<TippsUndTrendsTeaserViewModel> tippsUndTrendsTeaserViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new TippsUndTrendsTeaserViewModel_Factory(tippsUndTrendsTeaserViewModelMembersInjector, apiProvider, eventBusProvider, resourcesProvider, adFreeInteractorProvider, featureFlagInteractorProvider);
  }
}
