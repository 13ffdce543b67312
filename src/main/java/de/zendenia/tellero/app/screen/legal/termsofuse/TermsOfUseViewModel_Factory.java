/*
 * Dagger factory that builds a TermsOfUseViewModel from three providers and then runs the members
 * injector on it. Each get call asks every provider for a value and constructs a new view model.
 * Whether dependencies are shared therefore depends on the providers' own scoping. create is a
 * static shortcut to the constructor with the same arguments.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class TermsOfUseViewModel_Factory
    implements Factory<TermsOfUseViewModel> {
  /**
   * Applied after construction, so any injection it performs sees a view model whose
   * constructor-set dependencies already exist.
   */
  private final MembersInjector<TermsOfUseViewModel>
      termsOfUseViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public TermsOfUseViewModel_Factory(
      MembersInjector<TermsOfUseViewModel> termsOfUseViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.termsOfUseViewModelMembersInjector = termsOfUseViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TermsOfUseViewModel get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        termsOfUseViewModelMembersInjector,
        new TermsOfUseViewModel(
            apiProvider.get(), eventBusProvider.get(), resourcesProvider.get()));
  }

  public static Factory<TermsOfUseViewModel> create(
      MembersInjector<TermsOfUseViewModel> termsOfUseViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new TermsOfUseViewModel_Factory(
        termsOfUseViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resourcesProvider);
  }
}
