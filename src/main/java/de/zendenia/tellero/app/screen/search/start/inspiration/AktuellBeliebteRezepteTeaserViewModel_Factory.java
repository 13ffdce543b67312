/*
 * Dagger factory for AktuellBeliebteRezepteTeaserViewModel. Each get() takes one value from each
 * of its five providers and passes them to the constructor. It then hands the new instance to the
 * members injector. The static create method only wraps its arguments in a new factory. No view
 * model is cached, so every get() yields a fresh one.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recipe.RecipeClickInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class AktuellBeliebteRezepteTeaserViewModel_Factory implements Factory<AktuellBeliebteRezepteTeaserViewModel> {
  /**
   * Applied after construction, so any field or method injection sees a fully built view model.
   */
  private final MembersInjector<AktuellBeliebteRezepteTeaserViewModel> aktuellBeliebteRezepteTeaserViewModelMembersInjector;
  /**
   * The providers follow the constructor's parameter order: event bus, api service, click
   * interactor, resources service, then ad-free interactor. get() must call them in that order.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RecipeClickInteractor> recipeClickInteractorProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public AktuellBeliebteRezepteTeaserViewModel_Factory(MembersInjector<AktuellBeliebteRezepteTeaserViewModel> aktuellBeliebteRezepteTeaserViewModelMembersInjector, Provider<EventBus> eventBusProvider, Provider<ApiService> apiServiceProvider, Provider<RecipeClickInteractor> recipeClickInteractorProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.aktuellBeliebteRezepteTeaserViewModelMembersInjector = aktuellBeliebteRezepteTeaserViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.recipeClickInteractorProvider = recipeClickInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public AktuellBeliebteRezepteTeaserViewModel get() {
    // Every provider is asked anew on each call, so whether dependencies are shared depends on how
    // each provider is scoped.
    return MembersInjectors.injectMembers(
        aktuellBeliebteRezepteTeaserViewModelMembersInjector, new AktuellBeliebteRezepteTeaserViewModel(
        eventBusProvider.get(), apiServiceProvider.get(), recipeClickInteractorProvider.get(), resourcesServiceProvider.get(), adFreeInteractorProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<AktuellBeliebteRezepteTeaserViewModel> create(MembersInjector<AktuellBeliebteRezepteTeaserViewModel> aktuellBeliebteRezepteTeaserViewModelMembersInjector, Provider<EventBus> eventBusProvider, Provider<ApiService> apiServiceProvider, Provider<RecipeClickInteractor> recipeClickInteractorProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<AdFreeInteractor> adFreeInteractorProvider) {  
    return new AktuellBeliebteRezepteTeaserViewModel_Factory(aktuellBeliebteRezepteTeaserViewModelMembersInjector, eventBusProvider, apiServiceProvider, recipeClickInteractorProvider, resourcesServiceProvider, adFreeInteractorProvider);
  }
}
