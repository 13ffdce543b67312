/*
 * Dagger Factory that creates a new RecipeImageUrlInteractor on each get(), reading
 * ResourcesService from its Provider at that time.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeImageUrlInteractor_Factory implements Factory<RecipeImageUrlInteractor> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public RecipeImageUrlInteractor_Factory(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public RecipeImageUrlInteractor get() {
    return new RecipeImageUrlInteractor(resourcesServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given Provider; nothing is built
   * until get() is called.
   */
  public static Factory<RecipeImageUrlInteractor> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new RecipeImageUrlInteractor_Factory(resourcesServiceProvider);
  }
}
