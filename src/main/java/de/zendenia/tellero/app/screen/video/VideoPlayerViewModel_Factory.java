/*
 * Builds VideoPlayerViewModel instances from a TypedStore, a CoroutineContextProvider, an
 * IAppVersionFeature and a SavedStateHandle. The factory keeps one javax.inject provider per
 * argument. get() reads all four and passes them to the static newInstance, which calls the
 * constructor in the same argument order. create() only wraps the providers without calling them,
 * so no dependency is resolved until get() runs.
 */
package de.zendenia.tellero.app.screen.video;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IAppVersionFeature;

import org.obratra.TypedStore;

public final class VideoPlayerViewModel_Factory implements Provider<VideoPlayerViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<IAppVersionFeature> appVersionFeatureProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoPlayerViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IAppVersionFeature> appVersionFeatureProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.appVersionFeatureProvider = appVersionFeatureProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // The providers are read left to right on each call, so every call yields a new view model.
    // Whether the dependencies themselves are shared between view models is left to each provider.
    return newInstance(storeProvider.get(), coroutineContextProvider.get(), appVersionFeatureProvider.get(), savedStateHandleProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IAppVersionFeature> appVersionFeatureProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoPlayerViewModel_Factory(storeProvider, coroutineContextProvider, appVersionFeatureProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all four values build the view model without any providers.
   */
  public static VideoPlayerViewModel newInstance(TypedStore store,
      CoroutineContextProvider coroutineContextProvider, IAppVersionFeature appVersionFeature,
      SavedStateHandle savedStateHandle) {
    return new VideoPlayerViewModel(store, coroutineContextProvider, appVersionFeature, savedStateHandle);
  }
}
