/*
 * Builds ShopOldViewModel instances for injection. get() pulls one object from each of the five
 * providers, passes them to the ShopOldViewModel constructor, then runs the members injector on
 * the new object before returning it. Because the constructor runs first, any field the members
 * injector sets is still unset while the ShopOldViewModel constructor executes. create() is a
 * static alternative to the public constructor and returns the same kind of factory.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.pro.ProShopInteractor;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ShopOldViewModel_Factory implements Factory<ShopOldViewModel> {
  /**
   * Applied after construction, so it can only fill the view model's injectable fields, never
   * constructor arguments.
   */
  private final MembersInjector<ShopOldViewModel> shopOldViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<IabService> iabServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ProShopInteractor> proShopInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  public ShopOldViewModel_Factory(
      MembersInjector<ShopOldViewModel> shopOldViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<IabService> iabServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ProShopInteractor> proShopInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    this.shopOldViewModelMembersInjector = shopOldViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.iabServiceProvider = iabServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.proShopInteractorProvider = proShopInteractorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShopOldViewModel get() {
    // The providers are queried again on every get() call, so whether two view models share a
    // dependency depends on each provider's scoping, not on this factory.
    return MembersInjectors.injectMembers(
        shopOldViewModelMembersInjector,
        new ShopOldViewModel(
            trackingProvider.get(),
            iabServiceProvider.get(),
            resourcesServiceProvider.get(),
            proShopInteractorProvider.get(),
            eventBusProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor, so their order must match the constructor's
   * parameter order.
   */
  public static Factory<ShopOldViewModel> create(
      MembersInjector<ShopOldViewModel> shopOldViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<IabService> iabServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ProShopInteractor> proShopInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    return new ShopOldViewModel_Factory(
        shopOldViewModelMembersInjector,
        trackingProvider,
        iabServiceProvider,
        resourcesServiceProvider,
        proShopInteractorProvider,
        eventBusProvider);
  }
}
