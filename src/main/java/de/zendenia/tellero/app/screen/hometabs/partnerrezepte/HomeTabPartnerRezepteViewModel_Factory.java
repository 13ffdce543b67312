/*
 * Creates HomeTabPartnerRezepteViewModel for dependency injection. Each get() call pulls a value
 * from each of the four providers and passes them to the constructor in the order event bus, API
 * service, resources service, tracking interactor. It then runs the members injector on the new
 * instance. Every get() call builds a new view model. Whether the dependencies are shared between
 * view models depends on the providers. create is a static wrapper around the constructor with the
 * same arguments.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HomeTabPartnerRezepteViewModel_Factory implements Factory<HomeTabPartnerRezepteViewModel> {
  /**
   * Applied to each view model after construction, so field injection sees a fully constructed
   * object.
   */
  private final MembersInjector<HomeTabPartnerRezepteViewModel>
      homeTabPartnerRezepteViewModelMembersInjector;

  /**
   * Feeds the view model's error support, which posts UI error events.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the client the view model uses to fetch campaign recipes.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Gives the view model its resources service, which it uses for error mapping and the
   * sponsored-content text.
   */
  private final Provider<ResourcesService> resourcesProvider;

  /**
   * Supplies the interactor that receives the impression of the loaded recipes.
   */
  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  public HomeTabPartnerRezepteViewModel_Factory(
      MembersInjector<HomeTabPartnerRezepteViewModel> homeTabPartnerRezepteViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    // Constructor only stores the providers; nothing is resolved until get().
    this.homeTabPartnerRezepteViewModelMembersInjector =
        homeTabPartnerRezepteViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
  }

  @Override
  public HomeTabPartnerRezepteViewModel get() {
    // The argument order follows the view model constructor.
    return MembersInjectors.injectMembers(
        homeTabPartnerRezepteViewModelMembersInjector,
        new HomeTabPartnerRezepteViewModel(
            eventBusProvider.get(),
            apiServiceProvider.get(),
            resourcesProvider.get(),
            partnerRecipeTrackingInteractorProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor with the same five arguments.
   */
  public static Factory<HomeTabPartnerRezepteViewModel> create(
      MembersInjector<HomeTabPartnerRezepteViewModel> homeTabPartnerRezepteViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    return new HomeTabPartnerRezepteViewModel_Factory(
        homeTabPartnerRezepteViewModelMembersInjector,
        eventBusProvider,
        apiServiceProvider,
        resourcesProvider,
        partnerRecipeTrackingInteractorProvider);
  }
}
