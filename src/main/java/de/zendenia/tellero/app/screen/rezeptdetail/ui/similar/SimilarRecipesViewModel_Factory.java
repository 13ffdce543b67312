/*
 * Builds a SimilarRecipesViewModel in two steps on every call to get(). First the constructor
 * receives the store and the resources service from their providers. Then the members injector
 * fills the remaining injected fields. create() and the public constructor only store the three
 * dependencies, and nothing is resolved until get() runs.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * A {@link Factory} for {@link SimilarRecipesViewModel} instances.
 */
@SuppressWarnings(value = {
    "unchecked",
    "rawtypes"
})
public final class SimilarRecipesViewModel_Factory implements Factory<SimilarRecipesViewModel> {
  // Applied to the newly built instance inside get(), to fill the field-injected members that the
  // constructor does not take.
  private final MembersInjector<SimilarRecipesViewModel> similarRecipesViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public SimilarRecipesViewModel_Factory(
      MembersInjector<SimilarRecipesViewModel> similarRecipesViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider, Provider<ResourcesService> resourcesServiceProvider) {
    this.similarRecipesViewModelMembersInjector = similarRecipesViewModelMembersInjector;
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public SimilarRecipesViewModel get() {
    // Provider values are fetched in argument order, the store first and then the resources
    // service, and every call to get() fetches them again.
    return MembersInjectors.injectMembers(similarRecipesViewModelMembersInjector, new SimilarRecipesViewModel(storeProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<SimilarRecipesViewModel> create(
      MembersInjector<SimilarRecipesViewModel> similarRecipesViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider, Provider<ResourcesService> resourcesServiceProvider) {
    return new SimilarRecipesViewModel_Factory(similarRecipesViewModelMembersInjector, storeProvider, resourcesServiceProvider);}
}
