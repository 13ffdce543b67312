/*
 * Dagger factory that builds a RegisterWithMailViewModel from five providers and then runs its
 * members injector on it; each get call creates a new instance.
 */
package de.zendenia.tellero.app.screen.user.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RegisterWithMailViewModel_Factory implements Factory<RegisterWithMailViewModel> {
  /**
   * Runs after construction to fill injected fields that the constructor does not take.
   */
  private final MembersInjector<RegisterWithMailViewModel> registerWithMailViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  /**
   * Stores the providers without calling them; values are fetched only when get runs.
   */
  public RegisterWithMailViewModel_Factory(MembersInjector<RegisterWithMailViewModel> registerWithMailViewModelMembersInjector, Provider<ApiService> apiProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<TrackingInteractor> trackingInteractorProvider, Provider<EventBus> eventBusProvider, Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {
    this.registerWithMailViewModelMembersInjector = registerWithMailViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginTrackingInteractorProvider = loginTrackingInteractorProvider;
  }

  @Override
  public RegisterWithMailViewModel get() {
    // Fetches a fresh value from each provider in constructor order (api, resources, tracking,
    // event bus, login tracking), constructs the view model and returns the injected instance.
    return MembersInjectors.injectMembers(registerWithMailViewModelMembersInjector, new RegisterWithMailViewModel(apiProvider.get(), resourcesServiceProvider.get(), trackingInteractorProvider.get(), eventBusProvider.get(), loginTrackingInteractorProvider.get()));
  }

  /**
   * Static entry point that wraps the same six arguments in a new factory.
   */
  public static Factory<RegisterWithMailViewModel> create(MembersInjector<RegisterWithMailViewModel> registerWithMailViewModelMembersInjector, Provider<ApiService> apiProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<TrackingInteractor> trackingInteractorProvider, Provider<EventBus> eventBusProvider, Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {
    return new RegisterWithMailViewModel_Factory(registerWithMailViewModelMembersInjector, apiProvider, resourcesServiceProvider, trackingInteractorProvider, eventBusProvider, loginTrackingInteractorProvider);
  }
}
