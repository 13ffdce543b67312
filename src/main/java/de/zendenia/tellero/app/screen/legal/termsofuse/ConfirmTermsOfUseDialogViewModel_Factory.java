/*
 * Dagger factory for ConfirmTermsOfUseDialogViewModel that holds a members injector plus providers
 * for the api service, event bus and resources. Each get call takes a value from every provider
 * and passes them to the package-private constructor in that order. It then runs member injection
 * on the new view model before returning it.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class ConfirmTermsOfUseDialogViewModel_Factory implements Factory<ConfirmTermsOfUseDialogViewModel> {
  private final MembersInjector<ConfirmTermsOfUseDialogViewModel> confirmTermsOfUseDialogViewModelMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesProvider;

  public ConfirmTermsOfUseDialogViewModel_Factory(MembersInjector<ConfirmTermsOfUseDialogViewModel> confirmTermsOfUseDialogViewModelMembersInjector, Provider<ApiService> apiServiceProvider, Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider) {  
    this.confirmTermsOfUseDialogViewModelMembersInjector = confirmTermsOfUseDialogViewModelMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConfirmTermsOfUseDialogViewModel get() {  
    // The provider order here is api service, event bus, resources, matching this constructor. The
    // order differs from the one used by the new-terms factory.
    return (ConfirmTermsOfUseDialogViewModel) MembersInjectors.injectMembers(confirmTermsOfUseDialogViewModelMembersInjector, new ConfirmTermsOfUseDialogViewModel(apiServiceProvider.get(), eventBusProvider.get(), resourcesProvider.get()));
  }

  /**
   * Static creator whose arguments are passed straight through to the constructor.
   */
  public static Factory<ConfirmTermsOfUseDialogViewModel> create(MembersInjector<ConfirmTermsOfUseDialogViewModel> confirmTermsOfUseDialogViewModelMembersInjector, Provider<ApiService> apiServiceProvider, Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider) {  
    return new ConfirmTermsOfUseDialogViewModel_Factory(confirmTermsOfUseDialogViewModelMembersInjector, apiServiceProvider, eventBusProvider, resourcesProvider);
  }
}
