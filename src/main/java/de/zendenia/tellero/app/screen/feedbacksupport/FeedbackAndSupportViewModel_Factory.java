/*
 * Produces FeedbackAndSupportViewModel objects from a TypedStore provider and a SavedStateHandle
 * provider. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor. No instance is kept, so every get call produces a new view model.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class FeedbackAndSupportViewModel_Factory implements Provider<FeedbackAndSupportViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public FeedbackAndSupportViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedbackAndSupportViewModel get() {
    // The store provider is called before the handle provider, because Java evaluates arguments
    // left to right.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static FeedbackAndSupportViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeedbackAndSupportViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static FeedbackAndSupportViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new FeedbackAndSupportViewModel(store, savedStateHandle);
  }
}
