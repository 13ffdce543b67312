/*
 * Builds RecentRecipesViewModel from providers of a TypedStore and a SavedStateHandle. The
 * constructor or create keeps the providers. get reads one value from each and passes them through
 * newInstance to the view model constructor.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class RecentRecipesViewModel_Factory implements Provider {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecentRecipesViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecentRecipesViewModel get() {
    // Each get call reads both providers afresh, in store-then-handle order as newInstance
    // expects.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecentRecipesViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecentRecipesViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  /**
   * Usable directly when both values are already at hand.
   */
  public static RecentRecipesViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new RecentRecipesViewModel(store, savedStateHandle);
  }
}
