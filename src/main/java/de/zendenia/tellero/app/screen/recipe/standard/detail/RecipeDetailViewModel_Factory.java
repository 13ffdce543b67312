/*
 * Builds RecipeDetailViewModel instances for Dagger's dependency graph. Four providers supply the
 * constructor arguments, and the members injector then runs on the new object before it is
 * returned. create() is the static entry that wires a factory from the same five collaborators.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;

import javax.inject.Provider;

public final class RecipeDetailViewModel_Factory implements Factory<RecipeDetailViewModel> {
  /**
   * Applied after construction to fill any injected fields of the view model.
   */
  private final MembersInjector<RecipeDetailViewModel> recipeDetailViewModelMembersInjector;

  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public RecipeDetailViewModel_Factory(
      MembersInjector<RecipeDetailViewModel> recipeDetailViewModelMembersInjector,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.recipeDetailViewModelMembersInjector = recipeDetailViewModelMembersInjector;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Each call pulls values from all four providers at call time and constructs a new view model,
   * so two calls never return the same instance. Constructor injection happens before member
   * injection.
   */
  @Override
  public RecipeDetailViewModel get() {
    return MembersInjectors.injectMembers(
        recipeDetailViewModelMembersInjector,
        new RecipeDetailViewModel(
            urlOpenInteractorProvider.get(),
            eventBusProvider.get(),
            adFreeInteractorProvider.get(),
            remoteConfigServiceProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<RecipeDetailViewModel> create(
      MembersInjector<RecipeDetailViewModel> recipeDetailViewModelMembersInjector,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new RecipeDetailViewModel_Factory(
        recipeDetailViewModelMembersInjector,
        urlOpenInteractorProvider,
        eventBusProvider,
        adFreeInteractorProvider,
        remoteConfigServiceProvider);
  }
}
