/*
 * Builds TopSearchTagsViewModel instances for dependency injection from a TypedStore provider and
 * a SavedStateHandle provider kept since construction. Each get() queries both providers anew,
 * casts their values and passes them to newInstance, which calls the constructor. create() builds
 * a factory from the two providers.
 */
package de.zendenia.tellero.app.screen.search.tags.top;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class TopSearchTagsViewModel_Factory implements Provider {
  /**
   * Untyped providers, so get() casts each value, and a value of the wrong type fails with a
   * ClassCastException.
   */
  private final javax.inject.Provider storeProvider;

  private final javax.inject.Provider savedStateHandleProvider;

  public TopSearchTagsViewModel_Factory(javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TopSearchTagsViewModel get() {
    return newInstance((TypedStore) storeProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static TopSearchTagsViewModel_Factory create(
      javax.inject.Provider storeProvider,
      javax.inject.Provider savedStateHandleProvider) {
    return new TopSearchTagsViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static TopSearchTagsViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new TopSearchTagsViewModel(store, savedStateHandle);
  }
}
