/*
 * Creates SearchFilterViewModel instances when Dagger asks. The constructor stores the two
 * javax.inject providers but does not call them. get() obtains a TypedStore and a SavedStateHandle
 * and passes them to newInstance, which alone calls the view model constructor. create() is a
 * static shortcut to the constructor.
 */
package de.zendenia.tellero.app.screen.search.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFilterViewModel_Factory implements Provider<SearchFilterViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchFilterViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    // Nothing is cached, so each call resolves both providers again and builds a separate view
    // model.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchFilterViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchFilterViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static SearchFilterViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new SearchFilterViewModel(store, savedStateHandle);
  }
}
