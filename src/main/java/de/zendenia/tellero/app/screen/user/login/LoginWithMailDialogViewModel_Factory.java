/*
 * Builds LoginWithMailDialogViewModel instances for Dagger from one Provider per constructor
 * argument plus a MembersInjector. get() asks each provider for its value and constructs the view
 * model in constructor order: resources, login tracking, user service, event bus, network service.
 * It then applies member injection before returning the instance. create is a static shortcut to
 * the constructor.
 */
package de.zendenia.tellero.app.screen.user.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class LoginWithMailDialogViewModel_Factory implements Factory<LoginWithMailDialogViewModel> {
  /**
   * Runs after construction, so member-injected fields are not yet set inside the view model's
   * constructor.
   */
  private final MembersInjector<LoginWithMailDialogViewModel> loginWithMailDialogViewModelMembersInjector;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<LoginTrackingInteractor> trackingProvider;
  private final Provider<UserService> userProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<NetworkService> networkServiceProvider;
  public LoginWithMailDialogViewModel_Factory(
      MembersInjector<LoginWithMailDialogViewModel> loginWithMailDialogViewModelMembersInjector, 
      Provider<ResourcesService> resourcesProvider, 
      Provider<LoginTrackingInteractor> trackingProvider, 
      Provider<UserService> userProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<NetworkService> networkServiceProvider) {  
    this.loginWithMailDialogViewModelMembersInjector = loginWithMailDialogViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
    this.userProvider = userProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public LoginWithMailDialogViewModel get() {  
    return (LoginWithMailDialogViewModel) MembersInjectors.injectMembers(loginWithMailDialogViewModelMembersInjector, new LoginWithMailDialogViewModel(resourcesProvider.get(), trackingProvider.get(), userProvider.get(), eventBusProvider.get(), networkServiceProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<LoginWithMailDialogViewModel> create(
      MembersInjector<LoginWithMailDialogViewModel> loginWithMailDialogViewModelMembersInjector, 
      Provider<ResourcesService> resourcesProvider, 
      Provider<LoginTrackingInteractor> trackingProvider, 
      Provider<UserService> userProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<NetworkService> networkServiceProvider) {  
    return new LoginWithMailDialogViewModel_Factory(loginWithMailDialogViewModelMembersInjector, resourcesProvider, trackingProvider, userProvider, eventBusProvider, networkServiceProvider);
  }
}
