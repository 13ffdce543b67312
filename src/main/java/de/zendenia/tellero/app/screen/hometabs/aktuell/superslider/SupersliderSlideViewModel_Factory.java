/*
 * Dagger Factory for SupersliderSlideViewModel. It holds one Provider for each of the four
 * constructor dependencies, plus a MembersInjector. Each get call asks every provider for an
 * instance and builds a new view model in constructor order: tracking, resources, URL opener,
 * feature flags. It then runs member injection on that instance. create is a static shortcut to
 * the constructor.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SupersliderSlideViewModel_Factory implements Factory<SupersliderSlideViewModel> {
  private final MembersInjector<SupersliderSlideViewModel> supersliderSlideViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<UrlOpenInteractor> urlOpenerProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * The arguments are only stored; nothing is resolved until get is called.
   */
  public SupersliderSlideViewModel_Factory(
      MembersInjector<SupersliderSlideViewModel> supersliderSlideViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UrlOpenInteractor> urlOpenerProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.supersliderSlideViewModelMembersInjector = supersliderSlideViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.resourcesProvider = resourcesProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public SupersliderSlideViewModel get() {
    // Every provider is asked again on each call, so whether dependencies are shared depends on
    // each provider's scoping, not on this class.
    return MembersInjectors.injectMembers(
        supersliderSlideViewModelMembersInjector,
        new SupersliderSlideViewModel(
            trackingProvider.get(),
            resourcesProvider.get(),
            urlOpenerProvider.get(),
            featureFlagInteractorProvider.get()));
  }

  public static Factory<SupersliderSlideViewModel> create(
      MembersInjector<SupersliderSlideViewModel> supersliderSlideViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UrlOpenInteractor> urlOpenerProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new SupersliderSlideViewModel_Factory(
        supersliderSlideViewModelMembersInjector,
        trackingProvider,
        resourcesProvider,
        urlOpenerProvider,
        featureFlagInteractorProvider);
  }
}
