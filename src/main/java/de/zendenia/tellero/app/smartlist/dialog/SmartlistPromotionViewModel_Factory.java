/*
 * Dagger factory that builds SmartlistPromotionViewModel. get() pulls one instance from each of
 * the four providers, passes them to the constructor, and then runs the members injector on the
 * new object, so field injection comes after construction. Every get() call makes a new view
 * model. The static create method only wraps the constructor with the same arguments.
 */
package de.zendenia.tellero.app.smartlist.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SmartlistPromotionViewModel_Factory implements Factory<SmartlistPromotionViewModel> {
  /**
   * Runs field and method injection on each freshly constructed view model.
   */
  private final MembersInjector<SmartlistPromotionViewModel>
      smartlistPromotionViewModelMembersInjector;
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<SmartlistInteractor> smartlistInteractorProvider;
  private final Provider<PlayStoreInteractor> playStoreInteractorProvider;
  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  public SmartlistPromotionViewModel_Factory(
      MembersInjector<SmartlistPromotionViewModel> smartlistPromotionViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    this.smartlistPromotionViewModelMembersInjector =
        smartlistPromotionViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.smartlistInteractorProvider = smartlistInteractorProvider;
    this.playStoreInteractorProvider = playStoreInteractorProvider;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
  }

  @Override
  public SmartlistPromotionViewModel get() {
    // injectMembers hands back the same instance it injected, so the caller receives the
    // constructed object after field injection has run on it.
    return MembersInjectors.injectMembers(
        smartlistPromotionViewModelMembersInjector,
        new SmartlistPromotionViewModel(
            trackingInteractorProvider.get(),
            smartlistInteractorProvider.get(),
            playStoreInteractorProvider.get(),
            urlOpenInteractorProvider.get()));
  }

  /**
   * Takes the same injector and providers as the constructor and keeps no state of its own.
   */
  public static Factory<SmartlistPromotionViewModel> create(
      MembersInjector<SmartlistPromotionViewModel> smartlistPromotionViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    return new SmartlistPromotionViewModel_Factory(
        smartlistPromotionViewModelMembersInjector,
        trackingInteractorProvider,
        smartlistInteractorProvider,
        playStoreInteractorProvider,
        urlOpenInteractorProvider);
  }
}
