/*
 * Assembles MealPlannerMiddleware from seven dependencies: an API client, sharing, printing,
 * QR-code and asset features, a resources service and a coroutine context provider. The factory
 * keeps one provider per dependency, and get resolves all seven in a fixed order and passes them
 * to newInstance, which calls the middleware constructor. The constructor and create are
 * equivalent ways to build the factory, and neither resolves anything until get runs.
 */
package de.zendenia.tellero.app.redux.mealplanner;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.AssetFeature;
import de.zendenia.tellero.app.redux.features.PrintingFeature;
import de.zendenia.tellero.app.redux.features.QrCodeFeature;
import de.zendenia.tellero.app.redux.features.SharingFeature;
import de.zendenia.tellero.app.service.ResourcesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealPlannerMiddleware_Factory implements Provider<MealPlannerMiddleware> {
  // There is one provider field for each constructor parameter of the middleware, and none of them
  // is resolved when the factory is built.
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<SharingFeature> sharingFeatureProvider;

  private final javax.inject.Provider<PrintingFeature> printingFeatureProvider;

  private final javax.inject.Provider<QrCodeFeature> qrCodeFeatureProvider;

  private final javax.inject.Provider<AssetFeature> assetFeatureProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  // The constructor only stores the providers without checking them, so a null provider surfaces
  // as a NullPointerException only when get calls it.
  public MealPlannerMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<SharingFeature> sharingFeatureProvider,
      javax.inject.Provider<PrintingFeature> printingFeatureProvider,
      javax.inject.Provider<QrCodeFeature> qrCodeFeatureProvider, javax.inject.Provider<AssetFeature> assetFeatureProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.sharingFeatureProvider = sharingFeatureProvider;
    this.printingFeatureProvider = printingFeatureProvider;
    this.qrCodeFeatureProvider = qrCodeFeatureProvider;
    this.assetFeatureProvider = assetFeatureProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  // Providers are resolved left to right in the order api, sharing, printing, QR code, asset,
  // resources and coroutine context; if one of them throws, the later ones are not called and no
  // middleware is built.
  @Override
  public MealPlannerMiddleware get() {
    return newInstance(apiProvider.get(), sharingFeatureProvider.get(), printingFeatureProvider.get(), qrCodeFeatureProvider.get(), assetFeatureProvider.get(), resourcesServiceProvider.get(), coroutineContextProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on every call.
  public static MealPlannerMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<SharingFeature> sharingFeatureProvider,
      javax.inject.Provider<PrintingFeature> printingFeatureProvider,
      javax.inject.Provider<QrCodeFeature> qrCodeFeatureProvider, javax.inject.Provider<AssetFeature> assetFeatureProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new MealPlannerMiddleware_Factory(apiProvider, sharingFeatureProvider, printingFeatureProvider, qrCodeFeatureProvider, assetFeatureProvider, resourcesServiceProvider, coroutineContextProvider);
  }

  // The argument order must match the middleware constructor, because get forwards its seven
  // values by position.
  public static MealPlannerMiddleware newInstance(CkApiClient api, SharingFeature sharingFeature,
      PrintingFeature printingFeature, QrCodeFeature qrCodeFeature, AssetFeature assetFeature,
      ResourcesService resourcesService, CoroutineContextProvider coroutineContextProvider) {
    return new MealPlannerMiddleware(api, sharingFeature, printingFeature, qrCodeFeature, assetFeature, resourcesService, coroutineContextProvider);
  }
}
