/*
 * Builds RecipeAdViewModel instances for dependency injection. Each get call takes a value from
 * the remote-config provider and the resources provider and passes both to the constructor. It
 * then runs the members injector on the new instance before returning it. create is a static
 * shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeAdViewModel_Factory implements Factory<RecipeAdViewModel> {
  /**
   * Applies whatever member injection the view model declares, after construction.
   */
  private final MembersInjector<RecipeAdViewModel> recipeAdViewModelMembersInjector;
  private final Provider<RemoteConfigService> featureFlagProvider;
  private final Provider<ResourcesService> resourcesProvider;

  public RecipeAdViewModel_Factory(
      MembersInjector<RecipeAdViewModel> recipeAdViewModelMembersInjector,
      Provider<RemoteConfigService> featureFlagProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.recipeAdViewModelMembersInjector = recipeAdViewModelMembersInjector;
    this.featureFlagProvider = featureFlagProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecipeAdViewModel get() {
    // Constructor injection comes first and member injection second, so members are set on an
    // already constructed object.
    RecipeAdViewModel instance =
        new RecipeAdViewModel(featureFlagProvider.get(), resourcesProvider.get());
    MembersInjectors.injectMembers(recipeAdViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<RecipeAdViewModel> create(
      MembersInjector<RecipeAdViewModel> recipeAdViewModelMembersInjector,
      Provider<RemoteConfigService> featureFlagProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new RecipeAdViewModel_Factory(
        recipeAdViewModelMembersInjector, featureFlagProvider, resourcesProvider);
  }
}
