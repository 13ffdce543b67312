/*
 * Builds RecipePrintPreviewViewModel instances from six injected sources: the TypedStore, a
 * SavedStateHandle, a ResourcesService, and three feature interfaces for QR codes, assets and
 * printing. create stores the six providers in a new factory. get draws one value from each
 * provider and passes them to newInstance, which forwards them unchanged to the view model
 * constructor. Beyond these six final provider fields, the factory holds no state.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IPrintingFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IQrCodeFeature;
import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipePrintPreviewViewModel_Factory implements Provider<RecipePrintPreviewViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<IQrCodeFeature> qrCodeFeatureProvider;

  private final javax.inject.Provider<IAssetFeature> assetFeatureProvider;

  private final javax.inject.Provider<IPrintingFeature> printingFeatureProvider;

  // Parameters come in the same order in this constructor, in create and in newInstance. Adding or
  // moving a dependency means changing all three and the view model constructor together.
  public RecipePrintPreviewViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<IQrCodeFeature> qrCodeFeatureProvider,
      javax.inject.Provider<IAssetFeature> assetFeatureProvider,
      javax.inject.Provider<IPrintingFeature> printingFeatureProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.qrCodeFeatureProvider = qrCodeFeatureProvider;
    this.assetFeatureProvider = assetFeatureProvider;
    this.printingFeatureProvider = printingFeatureProvider;
  }

  @Override
  public RecipePrintPreviewViewModel get() {
    // All six providers are queried on every call, left to right in argument order, and a new view
    // model is built each time. If any provider throws, the exception propagates and no view model
    // is created.
    return newInstance((TypedStore) storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get(), qrCodeFeatureProvider.get(), assetFeatureProvider.get(), printingFeatureProvider.get());
  }

  public static RecipePrintPreviewViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<IQrCodeFeature> qrCodeFeatureProvider,
      javax.inject.Provider<IAssetFeature> assetFeatureProvider,
      javax.inject.Provider<IPrintingFeature> printingFeatureProvider) {
    return new RecipePrintPreviewViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider, qrCodeFeatureProvider, assetFeatureProvider, printingFeatureProvider);
  }

  // Needs no factory instance: ready dependencies can be passed straight in, without going through
  // the providers.
  public static RecipePrintPreviewViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ResourcesService resourcesService,
      IQrCodeFeature qrCodeFeature, IAssetFeature assetFeature, IPrintingFeature printingFeature) {
    return new RecipePrintPreviewViewModel(store, savedStateHandle, resourcesService, qrCodeFeature, assetFeature, printingFeature);
  }
}
