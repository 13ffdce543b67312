/*
 * Creates ImageCardAdTileViewModel instances for Dagger. get pulls a value from each Provider and
 * passes the URL opener and then the tracking interactor to the constructor. It then runs the
 * members injector on the new object before returning it. Each get call constructs a new view
 * model; whether the interactors are shared depends on their providers. create is a static
 * shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;

import javax.inject.Provider;

public final class ImageCardAdTileViewModel_Factory implements Factory<ImageCardAdTileViewModel> {
  private final MembersInjector<ImageCardAdTileViewModel> imageCardAdTileViewModelMembersInjector;

  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private final Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider;

  public ImageCardAdTileViewModel_Factory(
      MembersInjector<ImageCardAdTileViewModel> imageCardAdTileViewModelMembersInjector,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider) {
    this.imageCardAdTileViewModelMembersInjector = imageCardAdTileViewModelMembersInjector;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public ImageCardAdTileViewModel get() {
    // The argument order here is URL opener first, then tracking, matching this view model's
    // constructor. The header tile's factory uses a different order.
    ImageCardAdTileViewModel viewModel =
        new ImageCardAdTileViewModel(
            urlOpenInteractorProvider.get(), trackingInteractorProvider.get());
    // Members injection runs only after the constructor returns, so the constructor cannot rely on
    // any injected fields.
    MembersInjectors.injectMembers(imageCardAdTileViewModelMembersInjector, viewModel);
    return viewModel;
  }

  public static Factory<ImageCardAdTileViewModel> create(
      MembersInjector<ImageCardAdTileViewModel> imageCardAdTileViewModelMembersInjector,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider) {
    return new ImageCardAdTileViewModel_Factory(
        imageCardAdTileViewModelMembersInjector, urlOpenInteractorProvider, trackingInteractorProvider);
  }
}
