/*
 * Builds MagazineTeaserTileViewModel instances for Dagger. Each get call pulls a
 * TrackingInteractor and a UrlOpenInteractor from their providers, constructs the view model with
 * them and then runs the members injector on the new instance. The static create method only wraps
 * the constructor, so callers can get a factory without naming the class.
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class MagazineTeaserTileViewModel_Factory implements Factory<MagazineTeaserTileViewModel> {
  private final MembersInjector<MagazineTeaserTileViewModel>
      magazineTeaserTileViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<UrlOpenInteractor> urlOpenerProvider;

  public MagazineTeaserTileViewModel_Factory(
      MembersInjector<MagazineTeaserTileViewModel> magazineTeaserTileViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<UrlOpenInteractor> urlOpenerProvider) {
    // Providers are stored, not resolved, so the interactors are fetched anew on every get call
    // and follow whatever scope their providers have.
    this.magazineTeaserTileViewModelMembersInjector = magazineTeaserTileViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  @Override
  public MagazineTeaserTileViewModel get() {
    // Constructor injection happens first and field injection second. injectMembers returns the
    // same instance it was given, so the caller receives a fully injected view model.
    return MembersInjectors.injectMembers(
        magazineTeaserTileViewModelMembersInjector,
        new MagazineTeaserTileViewModel(trackingProvider.get(), urlOpenerProvider.get()));
  }

  public static Factory<MagazineTeaserTileViewModel> create(
      MembersInjector<MagazineTeaserTileViewModel> magazineTeaserTileViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<UrlOpenInteractor> urlOpenerProvider) {
    return new MagazineTeaserTileViewModel_Factory(
        magazineTeaserTileViewModelMembersInjector, trackingProvider, urlOpenerProvider);
  }
}
