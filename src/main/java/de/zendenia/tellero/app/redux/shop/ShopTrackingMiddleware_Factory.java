/*
 * Creates ShopTrackingMiddleware instances from a tracking interactor and a resources service,
 * each held behind its own provider. The static create method wraps the providers in a factory.
 * get() resolves both and delegates to newInstance, which calls the constructor directly.
 */
package de.zendenia.tellero.app.redux.shop;

import javax.inject.Provider;

import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTrackingMiddleware_Factory implements dagger.internal.Provider<ShopTrackingMiddleware> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public ShopTrackingMiddleware_Factory(Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ShopTrackingMiddleware get() {
    // Both providers are resolved on each call, the tracking interactor first. If either one
    // throws, the exception propagates and no middleware is built.
    return newInstance(trackingInteractorProvider.get(), resourcesServiceProvider.get());
  }

  public static ShopTrackingMiddleware_Factory create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new ShopTrackingMiddleware_Factory(trackingInteractorProvider, resourcesServiceProvider);
  }

  // Usable without providers when a caller already holds both dependencies. The arguments are
  // passed positionally, so their order must match the constructor's.
  public static ShopTrackingMiddleware newInstance(TrackingInteractor trackingInteractor,
      ResourcesService resourcesService) {
    return new ShopTrackingMiddleware(trackingInteractor, resourcesService);
  }
}
