/*
 * Builds OfflineImageFileStore instances for Dagger from a context provider and a url interactor
 * provider. Each get call asks both providers again and returns a new store. Whether one store is
 * shared therefore depends on how the binding and providers are scoped, not on this class.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageUrlInteractor;

import javax.inject.Provider;

public final class OfflineImageFileStore_Factory implements Factory<OfflineImageFileStore> {
  private final Provider<Context> contextProvider;

  private final Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider;

  public OfflineImageFileStore_Factory(Provider<Context> contextProvider,
      Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider) {
    this.contextProvider = contextProvider;
    this.recipeImageUrlInteractorProvider = recipeImageUrlInteractorProvider;
  }

  @Override
  public OfflineImageFileStore get() {
    return new OfflineImageFileStore(contextProvider.get(), recipeImageUrlInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static Factory<OfflineImageFileStore> create(Provider<Context> contextProvider,
      Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider) {
    return new OfflineImageFileStore_Factory(contextProvider, recipeImageUrlInteractorProvider);
  }
}
