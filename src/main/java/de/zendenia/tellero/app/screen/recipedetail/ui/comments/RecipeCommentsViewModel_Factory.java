/*
 * Builds RecipeCommentsViewModel instances from three injected sources: the TypedStore, a
 * ResourcesService and a SavedStateHandle. create stores the providers in a new factory. get pulls
 * one value from each provider and passes them through newInstance to the view model constructor.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeCommentsViewModel_Factory implements Provider<RecipeCommentsViewModel> {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  // Here ResourcesService comes second and SavedStateHandle third, the reverse of the print
  // preview factory. Each factory follows its own view model constructor, so this order must stay
  // in step with RecipeCommentsViewModel.
  public RecipeCommentsViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecipeCommentsViewModel get() {
    // Every call queries all three providers and creates a new view model; an exception from any
    // provider stops construction.
    return newInstance((TypedStore) storeProvider.get(), resourcesServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static RecipeCommentsViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecipeCommentsViewModel_Factory(storeProvider, resourcesServiceProvider, savedStateHandleProvider);
  }

  public static RecipeCommentsViewModel newInstance(TypedStore store,
      ResourcesService resourcesService, SavedStateHandle savedStateHandle) {
    return new RecipeCommentsViewModel(store, resourcesService, savedStateHandle);
  }
}
