/*
 * Builds RecipeCardAdTileViewModel instances for Dagger. get asks the three providers for the
 * constructor arguments, builds the view model, then hands it to the members injector and returns
 * the injected instance. create is a static shortcut to the constructor that returns the object
 * typed as the Factory interface. The factory holds no view model itself; every get yields a new
 * one.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeCardAdTileViewModel_Factory implements Factory<RecipeCardAdTileViewModel> {
  /**
   * Applied to each new view model after its constructor has run, so any member injection sees
   * constructor dependencies already set.
   */
  private final MembersInjector<RecipeCardAdTileViewModel> recipeCardAdTileViewModelMembersInjector;

  private final Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider;

  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public RecipeCardAdTileViewModel_Factory(
      MembersInjector<RecipeCardAdTileViewModel> recipeCardAdTileViewModelMembersInjector,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.recipeCardAdTileViewModelMembersInjector = recipeCardAdTileViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public RecipeCardAdTileViewModel get() {
    // Each call queries every provider again. Whether the interactors and the resources service
    // are shared between tiles therefore depends on the providers' scopes, not on this factory.
    // Argument order must follow the view model constructor: tracking, URL opening, resources.
    return MembersInjectors.injectMembers(
        recipeCardAdTileViewModelMembersInjector,
        new RecipeCardAdTileViewModel(
            trackingInteractorProvider.get(),
            urlOpenInteractorProvider.get(),
            resourcesServiceProvider.get()));
  }

  /**
   * Returns the same object the public constructor would build, with the arguments passed through
   * in the same order.
   */
  public static Factory<RecipeCardAdTileViewModel> create(
      MembersInjector<RecipeCardAdTileViewModel> recipeCardAdTileViewModelMembersInjector,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new RecipeCardAdTileViewModel_Factory(
        recipeCardAdTileViewModelMembersInjector,
        trackingInteractorProvider,
        urlOpenInteractorProvider,
        resourcesServiceProvider);
  }
}
