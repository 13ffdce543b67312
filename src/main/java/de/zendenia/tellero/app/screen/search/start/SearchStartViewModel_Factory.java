/*
 * Builds SearchStartViewModel instances for dependency injection from four providers kept since
 * construction: a store, a SavedStateHandle, a current-season feature and a ResourcesService. Each
 * get() call asks every provider afresh and hands the cast results to newInstance, which runs the
 * view model constructor. create() is the static way to build a factory from the same four
 * providers.
 */
package de.zendenia.tellero.app.screen.search.start;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature;
import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class SearchStartViewModel_Factory implements Provider {
  /**
   * Raw javax.inject providers return untyped values, so get() casts each one, and a provider
   * yielding the wrong type fails there with a ClassCastException.
   */
  private final javax.inject.Provider storeProvider;

  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider currentSeasonFeatureProvider;

  private final javax.inject.Provider resourcesProvider;

  public SearchStartViewModel_Factory(javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider currentSeasonFeatureProvider,
      javax.inject.Provider resourcesProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.currentSeasonFeatureProvider = currentSeasonFeatureProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchStartViewModel get() {
    // Arguments must stay in the constructor's order: store, handle, feature, then resources.
    return newInstance((TypedStore) storeProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (ICurrentSeasonFeature) currentSeasonFeatureProvider.get(), (ResourcesService) resourcesProvider.get());
  }

  public static SearchStartViewModel_Factory create(
      javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider currentSeasonFeatureProvider,
      javax.inject.Provider resourcesProvider) {
    return new SearchStartViewModel_Factory(storeProvider, savedStateHandleProvider, currentSeasonFeatureProvider, resourcesProvider);
  }

  public static SearchStartViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ICurrentSeasonFeature currentSeasonFeature,
      ResourcesService resources) {
    return new SearchStartViewModel(store, savedStateHandle, currentSeasonFeature, resources);
  }
}
