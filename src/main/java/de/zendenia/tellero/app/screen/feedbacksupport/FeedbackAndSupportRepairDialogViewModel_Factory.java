/*
 * Creates FeedbackAndSupportRepairDialogViewModel objects by holding a TypedStore provider and a
 * SavedStateHandle provider. get asks each provider for a value and forwards both to newInstance,
 * which calls the view model constructor directly. create is a static shortcut for the
 * constructor, and newInstance lets callers that already hold the two values skip the providers.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class FeedbackAndSupportRepairDialogViewModel_Factory implements Provider<FeedbackAndSupportRepairDialogViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public FeedbackAndSupportRepairDialogViewModel_Factory(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedbackAndSupportRepairDialogViewModel get() {
    // The arguments are evaluated left to right, so the store provider is always called before the
    // handle provider.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static FeedbackAndSupportRepairDialogViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeedbackAndSupportRepairDialogViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static FeedbackAndSupportRepairDialogViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new FeedbackAndSupportRepairDialogViewModel(store, savedStateHandle);
  }
}
