/*
 * Builds ShoppinglistViewModel instances for Dagger. Each get() reads a fresh value from all seven
 * providers and passes them to the package-private constructor in its parameter order: event bus,
 * resources, tracking, user service, shopping-list service, smartlist interactor and preferences.
 * The members injector then fills any injected fields of the new object before it is returned.
 * create() is the static entry point that wires the injector and the providers into a factory.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ShoppinglistViewModel_Factory implements Factory<ShoppinglistViewModel> {
  /**
   * Applied to each view model after construction, so constructor-supplied dependencies already
   * exist when member injection runs.
   */
  private final MembersInjector<ShoppinglistViewModel> shoppinglistViewModelMembersInjector;
  /**
   * Every provider is read on each get() call, so whether instances such as the services are
   * shared depends on how each provider is bound.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<ShoppinglistService> shoppinglistServiceProvider;
  private final Provider<SmartlistInteractor> smartlistInteractorProvider;
  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * Only stores its arguments; nothing is created until get() is called.
   */
  public ShoppinglistViewModel_Factory(
      MembersInjector<ShoppinglistViewModel> shoppinglistViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.shoppinglistViewModelMembersInjector = shoppinglistViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.smartlistInteractorProvider = smartlistInteractorProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public ShoppinglistViewModel get() {
    // The provider order here must match the constructor's parameter order. injectMembers returns
    // the instance it was given, so the caller receives the freshly constructed, injected view
    // model.
    return MembersInjectors.injectMembers(
        shoppinglistViewModelMembersInjector,
        new ShoppinglistViewModel(
            eventBusProvider.get(),
            resourcesServiceProvider.get(),
            trackingInteractorProvider.get(),
            userServiceProvider.get(),
            shoppinglistServiceProvider.get(),
            smartlistInteractorProvider.get(),
            preferencesServiceProvider.get()));
  }

  /**
   * Same as calling the constructor, but it exposes the result through the Factory interface.
   */
  public static Factory<ShoppinglistViewModel> create(
      MembersInjector<ShoppinglistViewModel> shoppinglistViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new ShoppinglistViewModel_Factory(
        shoppinglistViewModelMembersInjector,
        eventBusProvider,
        resourcesServiceProvider,
        trackingInteractorProvider,
        userServiceProvider,
        shoppinglistServiceProvider,
        smartlistInteractorProvider,
        preferencesServiceProvider);
  }
}
