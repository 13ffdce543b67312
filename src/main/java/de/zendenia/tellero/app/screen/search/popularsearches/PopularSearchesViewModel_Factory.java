/*
 * Builds PopularSearchesViewModel objects from two injected dependencies, a TypedStore and a
 * SavedStateHandle. The constructor and create only keep the two providers. Each get asks both
 * providers for a value and passes them to newInstance, which calls the view model constructor.
 * Nothing is cached, so every get returns a new view model.
 */
package de.zendenia.tellero.app.screen.search.popularsearches;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopularSearchesViewModel_Factory implements Provider<PopularSearchesViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public PopularSearchesViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PopularSearchesViewModel get() {
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static PopularSearchesViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PopularSearchesViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  // Builds the view model straight from dependencies the caller already holds, without going
  // through the providers.
  public static PopularSearchesViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new PopularSearchesViewModel(store, savedStateHandle);
  }
}
