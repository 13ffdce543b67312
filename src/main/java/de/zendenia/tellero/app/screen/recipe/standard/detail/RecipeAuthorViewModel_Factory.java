/*
 * Produces RecipeAuthorViewModel for dependency injection. It holds one provider per constructor
 * dependency plus a members injector. get pulls a value from each provider in
 * constructor-parameter order, constructs the view model, applies member injection and returns the
 * instance. create wraps the constructor for callers that wire the providers statically.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.recipe.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeAuthorViewModel_Factory implements Factory<RecipeAuthorViewModel> {
  /**
   * Runs on every new instance after construction to fill injected members.
   */
  private final MembersInjector<RecipeAuthorViewModel> recipeAuthorViewModelMembersInjector;
  private final Provider<AdFreeInteractor> adFreeInteractorProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;
  private final Provider<RemoteConfigService> featureFlagProvider;

  public RecipeAuthorViewModel_Factory(
      MembersInjector<RecipeAuthorViewModel> recipeAuthorViewModelMembersInjector,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RemoteConfigService> featureFlagProvider) {
    this.recipeAuthorViewModelMembersInjector = recipeAuthorViewModelMembersInjector;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.showUserRecipesInteractorProvider = showUserRecipesInteractorProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public RecipeAuthorViewModel get() {
    // Arguments must follow the constructor's parameter order. Because all five types differ, a
    // mismatch fails to compile rather than swapping dependencies.
    RecipeAuthorViewModel instance =
        new RecipeAuthorViewModel(
            adFreeInteractorProvider.get(),
            resourcesProvider.get(),
            eventBusProvider.get(),
            showUserRecipesInteractorProvider.get(),
            featureFlagProvider.get());
    // Members are injected into the fully constructed instance before it is returned.
    MembersInjectors.injectMembers(recipeAuthorViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static factory that does the same as calling the constructor with these arguments.
   */
  public static Factory<RecipeAuthorViewModel> create(
      MembersInjector<RecipeAuthorViewModel> recipeAuthorViewModelMembersInjector,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider,
      Provider<RemoteConfigService> featureFlagProvider) {
    return new RecipeAuthorViewModel_Factory(
        recipeAuthorViewModelMembersInjector,
        adFreeInteractorProvider,
        resourcesProvider,
        eventBusProvider,
        showUserRecipesInteractorProvider,
        featureFlagProvider);
  }
}
