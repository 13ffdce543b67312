/*
 * Builds a NeueRezepteTeaserViewModel on every get() call. It takes one fresh value from each of
 * four providers (event bus, resources, api service and partner tracking interactor) and then
 * passes the new instance through the members injector. The static create method wraps the
 * constructor with the same arguments and keeps no shared instance.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class NeueRezepteTeaserViewModel_Factory implements Factory<NeueRezepteTeaserViewModel>
 {
  private final MembersInjector<NeueRezepteTeaserViewModel>
      neueRezepteTeaserViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  /**
   * This is the same ApiService type as the import, written with its full name. It supplies the
   * third constructor argument.
   */
  private final Provider<de.zendenia.tellero.app.service.ApiService> apiServiceProvider;

  private final Provider<PartnerRecipeTrackingInteractor>
      partnerRecipeTrackingInteractorProvider;

  public NeueRezepteTeaserViewModel_Factory(
      MembersInjector<NeueRezepteTeaserViewModel>
          neueRezepteTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<de.zendenia.tellero.app.service.ApiService> apiServiceProvider,
      Provider<PartnerRecipeTrackingInteractor>
          partnerRecipeTrackingInteractorProvider) {
    this.neueRezepteTeaserViewModelMembersInjector =
        neueRezepteTeaserViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
  }

  @Override
  public NeueRezepteTeaserViewModel get() {
    // The argument order must match the view model constructor: event bus, resources, api service,
    // then tracking interactor. Swapping two providers of different types would not compile, but
    // the order still has to follow the constructor.
    return MembersInjectors.injectMembers(
        neueRezepteTeaserViewModelMembersInjector,
        new NeueRezepteTeaserViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            apiServiceProvider.get(),
            partnerRecipeTrackingInteractorProvider.get()));
  }

  /**
   * The static counterpart to the constructor. It takes the injector and providers in the same
   * order and returns a new factory each time.
   */
  public static Factory<NeueRezepteTeaserViewModel> create(
      MembersInjector<NeueRezepteTeaserViewModel>
          neueRezepteTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<de.zendenia.tellero.app.service.ApiService> apiServiceProvider,
      Provider<PartnerRecipeTrackingInteractor>
          partnerRecipeTrackingInteractorProvider) {
    return new NeueRezepteTeaserViewModel_Factory(
        neueRezepteTeaserViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        apiServiceProvider,
        partnerRecipeTrackingInteractorProvider);
  }
}
