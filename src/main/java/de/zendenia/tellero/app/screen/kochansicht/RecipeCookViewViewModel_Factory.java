/*
 * Creates a RecipeCookViewViewModel in two phases. First its constructor receives a resources
 * service, a tracking interactor, the app state store and a cookbook recipe interactor, each taken
 * from its provider. Then the members injector fills the fields the constructor does not take.
 * Because of this order, the constructor cannot use the field-injected members. The static create
 * method wraps the constructor, so callers can hold the result as a plain Factory.
 */
package de.zendenia.tellero.app.screen.kochansicht;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

import org.obratra.Store;

public final class RecipeCookViewViewModel_Factory implements Factory<RecipeCookViewViewModel> {
  /**
   * Runs after construction to set the view model's injectable fields, such as the consent
   * manager.
   */
  private final MembersInjector<RecipeCookViewViewModel> recipeCookViewViewModelMembersInjector;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  /**
   * Supplies the Store of AppState passed as the third constructor argument.
   */
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  public RecipeCookViewViewModel_Factory(
      MembersInjector<RecipeCookViewViewModel> recipeCookViewViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider) {
    this.recipeCookViewViewModelMembersInjector = recipeCookViewViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.storeProvider = storeProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
  }

  @Override
  public RecipeCookViewViewModel get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so the caller gets a fully initialised view model.
    return MembersInjectors.injectMembers(
        recipeCookViewViewModelMembersInjector,
        new RecipeCookViewViewModel(
            resourcesProvider.get(),
            trackingInteractorProvider.get(),
            storeProvider.get(),
            cookbookRecipeInteractorProvider.get()));
  }

  public static Factory<RecipeCookViewViewModel> create(
      MembersInjector<RecipeCookViewViewModel> recipeCookViewViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider) {
    return new RecipeCookViewViewModel_Factory(
        recipeCookViewViewModelMembersInjector,
        resourcesProvider,
        trackingInteractorProvider,
        storeProvider,
        cookbookRecipeInteractorProvider);}
}
