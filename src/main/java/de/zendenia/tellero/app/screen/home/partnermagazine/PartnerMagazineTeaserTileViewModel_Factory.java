/*
 * Builds tile view models for dependency injection. Each get call draws a resource service, a URL
 * opener and a tracking interactor from their providers, passes them to the constructor, then runs
 * the members injector on the new instance before returning it. create is a static shorthand for
 * the constructor.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class PartnerMagazineTeaserTileViewModel_Factory implements Factory<PartnerMagazineTeaserTileViewModel> {
  /**
   * Applied after construction, so any injected members are set on top of what the constructor has
   * already assigned.
   */
  private final MembersInjector<PartnerMagazineTeaserTileViewModel> partnerMagazineTeaserTileViewModelMembersInjector;

  /**
   * Providers are queried on every get call, so whether tiles share these services depends on how
   * each provider is scoped.
   */
  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<UrlOpenInteractor> urlOpenerProvider;

  private final Provider<PartnerMagazineTeaserTrackingInteractor> trackingInteractorProvider;

  public PartnerMagazineTeaserTileViewModel_Factory(
      MembersInjector<PartnerMagazineTeaserTileViewModel> partnerMagazineTeaserTileViewModelMembersInjector, 
      Provider<ResourcesService> resourcesProvider, 
      Provider<UrlOpenInteractor> urlOpenerProvider, 
      Provider<PartnerMagazineTeaserTrackingInteractor> trackingInteractorProvider) {
    this.partnerMagazineTeaserTileViewModelMembersInjector = partnerMagazineTeaserTileViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerMagazineTeaserTileViewModel get() {
    // A new view model is made on every call; nothing is cached here.
    return (PartnerMagazineTeaserTileViewModel) MembersInjectors.injectMembers(
        partnerMagazineTeaserTileViewModelMembersInjector, 
        new PartnerMagazineTeaserTileViewModel(
            resourcesProvider.get(), urlOpenerProvider.get(), trackingInteractorProvider.get()));
  }

  public static Factory<PartnerMagazineTeaserTileViewModel> create(
      MembersInjector<PartnerMagazineTeaserTileViewModel> partnerMagazineTeaserTileViewModelMembersInjector, 
      Provider<ResourcesService> resourcesProvider, 
      Provider<UrlOpenInteractor> urlOpenerProvider, 
      Provider<PartnerMagazineTeaserTrackingInteractor> trackingInteractorProvider) {    return new PartnerMagazineTeaserTileViewModel_Factory(partnerMagazineTeaserTileViewModelMembersInjector, resourcesProvider, urlOpenerProvider, trackingInteractorProvider);
  }
}
