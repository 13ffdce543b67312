/*
 * Builds ShoppinglistLoggedOutStateViewModel instances for Dagger. It holds one Provider for each
 * constructor dependency, plus a members injector. Each get() asks every provider for a value,
 * passes them to the constructor in its declared order, then runs the members injector on the new
 * object before returning it. The static create() is a shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.shoppinglist.loggedout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ShoppinglistLoggedOutStateViewModel_Factory implements Factory<ShoppinglistLoggedOutStateViewModel> {
  /**
   * Runs after construction to inject fields and methods of the view model; injectMembers returns
   * the same instance it was given.
   */
  private final MembersInjector<ShoppinglistLoggedOutStateViewModel>
      shoppinglistLoggedOutStateViewModelMembersInjector;
  /**
   * Providers are asked again on every get(), so whether dependencies are shared or new depends on
   * the providers, not on this factory.
   */
  private final Provider<UserService> userServiceProvider;
  private final Provider<OAuthInteractor> oAuthInteractorProvider;
  private final Provider<SmartlistInteractor> smartlistInteractorProvider;
  private final Provider<PlayStoreInteractor> playStoreInteractorProvider;
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  public ShoppinglistLoggedOutStateViewModel_Factory(
      MembersInjector<ShoppinglistLoggedOutStateViewModel>
          shoppinglistLoggedOutStateViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    this.shoppinglistLoggedOutStateViewModelMembersInjector =
        shoppinglistLoggedOutStateViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
    this.oAuthInteractorProvider = oAuthInteractorProvider;
    this.smartlistInteractorProvider = smartlistInteractorProvider;
    this.playStoreInteractorProvider = playStoreInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
  }

  @Override
  public ShoppinglistLoggedOutStateViewModel get() {
    // The arguments follow the constructor order: user service, OAuth, list interactor, store
    // interactor, tracking, URL opener. The types all differ, so a change to that order fails to
    // compile rather than mixing up dependencies.
    return MembersInjectors.injectMembers(
        shoppinglistLoggedOutStateViewModelMembersInjector,
        new ShoppinglistLoggedOutStateViewModel(
            userServiceProvider.get(),
            oAuthInteractorProvider.get(),
            smartlistInteractorProvider.get(),
            playStoreInteractorProvider.get(),
            trackingInteractorProvider.get(),
            urlOpenInteractorProvider.get()));
  }

  /**
   * Nothing is cached; each call returns a new factory wrapping the given injector and providers.
   */
  public static Factory<ShoppinglistLoggedOutStateViewModel> create(
      MembersInjector<ShoppinglistLoggedOutStateViewModel>
          shoppinglistLoggedOutStateViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    return new ShoppinglistLoggedOutStateViewModel_Factory(shoppinglistLoggedOutStateViewModelMembersInjector, userServiceProvider, oAuthInteractorProvider, smartlistInteractorProvider, playStoreInteractorProvider, trackingInteractorProvider, urlOpenInteractorProvider);
  }
}
