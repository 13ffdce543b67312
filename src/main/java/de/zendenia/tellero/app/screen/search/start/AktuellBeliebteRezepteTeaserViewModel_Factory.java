/*
 * Supplies AktuellBeliebteRezepteTeaserViewModel instances for dependency injection. It holds a
 * members injector plus one provider per constructor argument. get() builds a new view model from
 * fresh provider values and passes it through the members injector before returning it. create()
 * bundles the same six arguments into a factory.
 */
package de.zendenia.tellero.app.screen.search.start;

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
   * Applied to each new view model after construction, so any injected members are set before the
   * caller receives it.
   */
  private final MembersInjector<AktuellBeliebteRezepteTeaserViewModel> aktuellBeliebteRezepteTeaserViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RecipeClickInteractor> recipeClickInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public AktuellBeliebteRezepteTeaserViewModel_Factory(
      MembersInjector<AktuellBeliebteRezepteTeaserViewModel> aktuellBeliebteRezepteTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RecipeClickInteractor> recipeClickInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.aktuellBeliebteRezepteTeaserViewModelMembersInjector = aktuellBeliebteRezepteTeaserViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.recipeClickInteractorProvider = recipeClickInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public AktuellBeliebteRezepteTeaserViewModel get() {
    // Constructor arguments come from the providers in parameter order: event bus, API service,
    // recipe click interactor, resources service and ad-free interactor.
    return MembersInjectors.injectMembers(
        aktuellBeliebteRezepteTeaserViewModelMembersInjector,
        new AktuellBeliebteRezepteTeaserViewModel(
            eventBusProvider.get(), 
            apiServiceProvider.get(), 
            recipeClickInteractorProvider.get(), 
            resourcesServiceProvider.get(), 
            adFreeInteractorProvider.get()));
  }

  public static Factory<AktuellBeliebteRezepteTeaserViewModel> create(
      MembersInjector<AktuellBeliebteRezepteTeaserViewModel> aktuellBeliebteRezepteTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RecipeClickInteractor> recipeClickInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    // Equivalent to the constructor, but typed as the Factory interface.
    return new AktuellBeliebteRezepteTeaserViewModel_Factory(
        aktuellBeliebteRezepteTeaserViewModelMembersInjector, 
        eventBusProvider, 
        apiServiceProvider, 
        recipeClickInteractorProvider, 
        resourcesServiceProvider, 
        adFreeInteractorProvider);
  }
}
