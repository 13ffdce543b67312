/*
 * Dagger factory for ZutatensucheViewModel. get() asks each of the four providers for a
 * dependency, calls the constructor with them in its parameter order, then runs the members
 * injector on the new instance and returns it; create() only bundles the injector and the
 * providers.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class ZutatensucheViewModel_Factory implements Factory<ZutatensucheViewModel> {
  /**
   * Fills the view model's injectable members after construction, so the constructor can't rely on
   * them.
   */
  private final MembersInjector<ZutatensucheViewModel> zutatensucheViewModelMembersInjector;

  private final Provider<ZutatensucheInteractor> zutatensucheInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<IngredientSearchTrackingInteractor> ingredientSearchTrackingInteractorProvider;

  /**
   * Keeps the providers, not their values, so each get() asks them again.
   */
  public ZutatensucheViewModel_Factory(MembersInjector<ZutatensucheViewModel> zutatensucheViewModelMembersInjector, Provider<ZutatensucheInteractor> zutatensucheInteractorProvider, Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<IngredientSearchTrackingInteractor> ingredientSearchTrackingInteractorProvider) {
    this.zutatensucheViewModelMembersInjector = zutatensucheViewModelMembersInjector;
    this.zutatensucheInteractorProvider = zutatensucheInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.ingredientSearchTrackingInteractorProvider = ingredientSearchTrackingInteractorProvider;
  }

  @Override
  public ZutatensucheViewModel get() {
    // Member injection runs last, on the object the constructor returned.
    return MembersInjectors.injectMembers(zutatensucheViewModelMembersInjector, new ZutatensucheViewModel(zutatensucheInteractorProvider.get(), eventBusProvider.get(), resourcesServiceProvider.get(), ingredientSearchTrackingInteractorProvider.get()));
  }

  /**
   * A static entry point that builds the factory from the same arguments as the constructor.
   */
  public static Factory<ZutatensucheViewModel> create(MembersInjector<ZutatensucheViewModel> zutatensucheViewModelMembersInjector, Provider<ZutatensucheInteractor> zutatensucheInteractorProvider, Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<IngredientSearchTrackingInteractor> ingredientSearchTrackingInteractorProvider) {
    return new ZutatensucheViewModel_Factory(zutatensucheViewModelMembersInjector, zutatensucheInteractorProvider, eventBusProvider, resourcesServiceProvider, ingredientSearchTrackingInteractorProvider);
  }
}
