/*
 * Dagger factory for the save promotion view model. Each get call builds a new view model from the
 * current tracking, Play Store and URL-open providers, passed in constructor order. It then passes
 * the view model through the members injector, which performs any field injection and returns the
 * same instance. create only wraps the four arguments in a new factory, so no provider is queried
 * until get runs.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SaveToSmartlistPromotionViewModel_Factory implements Factory<SaveToSmartlistPromotionViewModel> {
  /**
   * Applied only after construction, so any members it injects are set only once the constructor
   * has completed, and constructor code cannot rely on them.
   */
  private final MembersInjector<SaveToSmartlistPromotionViewModel> saveToSmartlistPromotionViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<PlayStoreInteractor> playStoreInteractorProvider;

  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  public SaveToSmartlistPromotionViewModel_Factory(
      MembersInjector<SaveToSmartlistPromotionViewModel>
          saveToSmartlistPromotionViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    this.saveToSmartlistPromotionViewModelMembersInjector =
        saveToSmartlistPromotionViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.playStoreInteractorProvider = playStoreInteractorProvider;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SaveToSmartlistPromotionViewModel get() {
    // injectMembers returns the instance it was given, so the caller receives the newly
    // constructed view model with its members already injected.
    return MembersInjectors.injectMembers(
        saveToSmartlistPromotionViewModelMembersInjector,
        new SaveToSmartlistPromotionViewModel(
            trackingInteractorProvider.get(),
            playStoreInteractorProvider.get(),
            urlOpenInteractorProvider.get()));
  }

  public static Factory<SaveToSmartlistPromotionViewModel> create(
      MembersInjector<SaveToSmartlistPromotionViewModel>
          saveToSmartlistPromotionViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    return new SaveToSmartlistPromotionViewModel_Factory(
        saveToSmartlistPromotionViewModelMembersInjector,
        trackingInteractorProvider,
        playStoreInteractorProvider,
        urlOpenInteractorProvider);
  }
}
