/*
 * Dagger factory for Shopping24LargeTileViewModel. get pulls a fresh value from each of the four
 * providers and passes them to the constructor. It then runs the members injector on the new
 * object before returning it. No instance is cached, so every get call returns a new view model.
 */
package de.zendenia.tellero.app.sh24;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class Shopping24LargeTileViewModel_Factory implements Factory<Shopping24LargeTileViewModel> {
  /**
   * Applied after construction, so field injection runs on an object whose constructor fields are
   * already set.
   */
  private final MembersInjector<Shopping24LargeTileViewModel>
      shopping24LargeTileViewModelMembersInjector;

  private final Provider<UrlOpenInteractor> urlOpenerProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public Shopping24LargeTileViewModel_Factory(
      MembersInjector<Shopping24LargeTileViewModel> shopping24LargeTileViewModelMembersInjector,
      Provider<UrlOpenInteractor> urlOpenerProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.shopping24LargeTileViewModelMembersInjector =
        shopping24LargeTileViewModelMembersInjector;
    this.urlOpenerProvider = urlOpenerProvider;
    this.resourcesProvider = resourcesProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public Shopping24LargeTileViewModel get() {
    // Provider values are passed in the constructor's parameter order: url opener, resources,
    // remote config, tracking.
    return MembersInjectors.injectMembers(
        shopping24LargeTileViewModelMembersInjector,
        new Shopping24LargeTileViewModel(
            urlOpenerProvider.get(),
            resourcesProvider.get(),
            remoteConfigServiceProvider.get(),
            trackingInteractorProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<Shopping24LargeTileViewModel> create(
      MembersInjector<Shopping24LargeTileViewModel> shopping24LargeTileViewModelMembersInjector,
      Provider<UrlOpenInteractor> urlOpenerProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new Shopping24LargeTileViewModel_Factory(
        shopping24LargeTileViewModelMembersInjector,
        urlOpenerProvider,
        resourcesProvider,
        remoteConfigServiceProvider,
        trackingInteractorProvider);
  }
}
