/*
 * Builds FacebookLoginProxyViewModel instances for Dagger. The factory holds one Provider per
 * constructor dependency plus a MembersInjector. Each get() call asks every provider for its value
 * and constructs a new view model with those values in constructor order. It then runs member
 * injection on that instance before returning it. The static create method only wraps the
 * constructor and returns the result as a plain Factory.
 */
package de.zendenia.tellero.app.screen.user.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class FacebookLoginProxyViewModel_Factory implements Factory<FacebookLoginProxyViewModel> {
  /**
   * Applied after construction, so fields set by member injection are not yet available inside the
   * view model's constructor.
   */
  private final MembersInjector<FacebookLoginProxyViewModel> facebookLoginProxyViewModelMembersInjector;
  private final Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;
  public FacebookLoginProxyViewModel_Factory(
      MembersInjector<FacebookLoginProxyViewModel> facebookLoginProxyViewModelMembersInjector, 
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<ResourcesService> resourcesServiceProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<TrackingInteractor> trackingInteractorProvider, 
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {  
    this.facebookLoginProxyViewModelMembersInjector = facebookLoginProxyViewModelMembersInjector;
    this.facebookLoginInteractorProvider = facebookLoginInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.loginTrackingInteractorProvider = loginTrackingInteractorProvider;
  }

  @Override
  public FacebookLoginProxyViewModel get() {  
    // The argument order must match the view model constructor: interactor, event bus, resources,
    // user service, tracking, login tracking. Reordering the constructor's parameters requires
    // reordering this call.
    return (FacebookLoginProxyViewModel) MembersInjectors.injectMembers(facebookLoginProxyViewModelMembersInjector, new FacebookLoginProxyViewModel(facebookLoginInteractorProvider.get(), eventBusProvider.get(), resourcesServiceProvider.get(), userServiceProvider.get(), trackingInteractorProvider.get(), loginTrackingInteractorProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<FacebookLoginProxyViewModel> create(
      MembersInjector<FacebookLoginProxyViewModel> facebookLoginProxyViewModelMembersInjector, 
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<ResourcesService> resourcesServiceProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<TrackingInteractor> trackingInteractorProvider, 
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {  
    return new FacebookLoginProxyViewModel_Factory(facebookLoginProxyViewModelMembersInjector, facebookLoginInteractorProvider, eventBusProvider, resourcesServiceProvider, userServiceProvider, trackingInteractorProvider, loginTrackingInteractorProvider);
  }
}
