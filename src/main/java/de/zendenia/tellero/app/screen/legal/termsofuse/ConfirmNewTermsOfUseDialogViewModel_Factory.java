/*
 * Dagger factory for ConfirmNewTermsOfUseDialogViewModel. It keeps one provider per constructor
 * dependency. On each get it asks every provider for an instance, calls the package-private
 * constructor with them, and runs the members injector on the result. The provider arguments must
 * follow the constructor's parameter order: api, user service, resources, event bus.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class ConfirmNewTermsOfUseDialogViewModel_Factory implements Factory<ConfirmNewTermsOfUseDialogViewModel> {
  private final MembersInjector<ConfirmNewTermsOfUseDialogViewModel> confirmNewTermsOfUseDialogViewModelMembersInjector;
  private final Provider<ApiService> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;

  public ConfirmNewTermsOfUseDialogViewModel_Factory(MembersInjector<ConfirmNewTermsOfUseDialogViewModel> confirmNewTermsOfUseDialogViewModelMembersInjector, Provider<ApiService> apiProvider, Provider<UserService> userServiceProvider, Provider<ResourcesService> resourcesProvider, Provider<EventBus> eventBusProvider) {  
    this.confirmNewTermsOfUseDialogViewModelMembersInjector = confirmNewTermsOfUseDialogViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConfirmNewTermsOfUseDialogViewModel get() {  
    // Providers are queried on every call, so whether the services are shared depends on the
    // providers, not on this factory. Each call yields a new view model.
    return (ConfirmNewTermsOfUseDialogViewModel) MembersInjectors.injectMembers(confirmNewTermsOfUseDialogViewModelMembersInjector, new ConfirmNewTermsOfUseDialogViewModel(apiProvider.get(), userServiceProvider.get(), resourcesProvider.get(), eventBusProvider.get()));
  }

  /**
   * Static creator that takes the injector and the four providers in the same order as the public
   * constructor and passes them straight through.
   */
  public static Factory<ConfirmNewTermsOfUseDialogViewModel> create(MembersInjector<ConfirmNewTermsOfUseDialogViewModel> confirmNewTermsOfUseDialogViewModelMembersInjector, Provider<ApiService> apiProvider, Provider<UserService> userServiceProvider, Provider<ResourcesService> resourcesProvider, Provider<EventBus> eventBusProvider) {  
    return new ConfirmNewTermsOfUseDialogViewModel_Factory(confirmNewTermsOfUseDialogViewModelMembersInjector, apiProvider, userServiceProvider, resourcesProvider, eventBusProvider);
  }
}
