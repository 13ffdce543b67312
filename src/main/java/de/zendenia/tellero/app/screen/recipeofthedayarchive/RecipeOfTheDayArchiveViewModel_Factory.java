/*
 * Produces RecipeOfTheDayArchiveViewModel objects for Dagger's Provider interface. Construction
 * only records the TypedStore and SavedStateHandle providers. Each get() resolves both and
 * forwards them to newInstance, the single caller of the view model constructor. That lets
 * newInstance also serve callers that already hold both values, while create() is a static
 * equivalent of the constructor.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeOfTheDayArchiveViewModel_Factory implements Provider<RecipeOfTheDayArchiveViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public RecipeOfTheDayArchiveViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeOfTheDayArchiveViewModel get() {
    // Both providers are read on every call and no result is remembered, so each get() returns a
    // new view model.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeOfTheDayArchiveViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeOfTheDayArchiveViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static RecipeOfTheDayArchiveViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new RecipeOfTheDayArchiveViewModel(store, savedStateHandle);
  }
}
