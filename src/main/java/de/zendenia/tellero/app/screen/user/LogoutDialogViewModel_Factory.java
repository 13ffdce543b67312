/*
 * Builds LogoutDialogViewModel for Dagger. The four service providers feed the constructor, then
 * the supplied members injector fills any injected fields on the new instance. Only providers are
 * stored, so nothing is resolved until get is called. Each get creates a new view model and asks
 * every provider again.
 */
package de.zendenia.tellero.app.screen.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class LogoutDialogViewModel_Factory implements Factory<LogoutDialogViewModel> {
  private final MembersInjector<LogoutDialogViewModel> logoutDialogViewModelMembersInjector;

  private final Provider<UserService> userProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public LogoutDialogViewModel_Factory(
      MembersInjector<LogoutDialogViewModel> logoutDialogViewModelMembersInjector,
      Provider<UserService> userProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.logoutDialogViewModelMembersInjector = logoutDialogViewModelMembersInjector;
    this.userProvider = userProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackingProvider = trackingProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LogoutDialogViewModel get() {
    // The arguments must stay in the order user, event bus, tracking, resources to match the
    // LogoutDialogViewModel constructor. All four have distinct types, so a wrong order fails to
    // compile instead of passing the wrong service.
    return MembersInjectors.injectMembers(logoutDialogViewModelMembersInjector, new LogoutDialogViewModel(userProvider.get(), eventBusProvider.get(), trackingProvider.get(), resourcesProvider.get()));
  }

  public static Factory<LogoutDialogViewModel> create(
      MembersInjector<LogoutDialogViewModel> logoutDialogViewModelMembersInjector,
      Provider<UserService> userProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new LogoutDialogViewModel_Factory(logoutDialogViewModelMembersInjector, userProvider, eventBusProvider, trackingProvider, resourcesProvider);
  }
}
