/*
 * Creates InspirationHeaderTileViewModel instances for Dagger. get pulls one value from each of
 * the three Providers and passes them to the constructor in order: tracking interactor, URL
 * opener, then resources service. It then runs the members injector on the new view model. Each
 * get call constructs a new view model. create is a static shorthand that builds the factory from
 * the same four arguments.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class InspirationHeaderTileViewModel_Factory
    implements Factory<InspirationHeaderTileViewModel> {
  private final MembersInjector<InspirationHeaderTileViewModel>
  inspirationHeaderTileViewModelMembersInjector;

  private final Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider;

  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public InspirationHeaderTileViewModel_Factory(
      MembersInjector<InspirationHeaderTileViewModel> inspirationHeaderTileViewModelMembersInjector,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.inspirationHeaderTileViewModelMembersInjector =
        inspirationHeaderTileViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public InspirationHeaderTileViewModel get() {
    // The order must match the view model's constructor. It differs from the image card factory,
    // where the URL opener comes first.
    InspirationHeaderTileViewModel viewModel =
        new InspirationHeaderTileViewModel(
            trackingInteractorProvider.get(),
            urlOpenInteractorProvider.get(),
            resourcesServiceProvider.get());
    // Runs after construction, so any injected members are not yet set while the constructor body
    // executes.
    MembersInjectors.injectMembers(inspirationHeaderTileViewModelMembersInjector, viewModel);
    return viewModel;
  }

  /**
   * Takes the same arguments in the same order as the constructor, so call sites can use either
   * one.
   */
  public static Factory<InspirationHeaderTileViewModel> create(
      MembersInjector<InspirationHeaderTileViewModel> inspirationHeaderTileViewModelMembersInjector,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new InspirationHeaderTileViewModel_Factory(
        inspirationHeaderTileViewModelMembersInjector,
        trackingInteractorProvider,
        urlOpenInteractorProvider,
        resourcesServiceProvider);
  }
}
