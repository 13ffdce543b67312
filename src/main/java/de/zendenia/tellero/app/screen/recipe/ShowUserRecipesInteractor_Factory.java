/*
 * Dagger Factory that builds ShowUserRecipesInteractor on demand. Each get call creates a new
 * interactor with the ResourcesService the provider returns at that moment, and create wraps a
 * provider in a new factory.
 */
package de.zendenia.tellero.app.screen.recipe;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class ShowUserRecipesInteractor_Factory implements Factory<ShowUserRecipesInteractor> {
  private final Provider<ResourcesService> resourcesProvider;

  public ShowUserRecipesInteractor_Factory(Provider<ResourcesService> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ShowUserRecipesInteractor get() {
    return new ShowUserRecipesInteractor(resourcesProvider.get());
  }

  public static Factory<ShowUserRecipesInteractor> create(
      Provider<ResourcesService> resourcesProvider) {
    return new ShowUserRecipesInteractor_Factory(resourcesProvider);
  }
}
