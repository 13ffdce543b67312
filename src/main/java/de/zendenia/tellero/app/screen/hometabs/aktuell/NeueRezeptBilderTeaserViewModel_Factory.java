/*
 * Builds a NeueRezeptBilderTeaserViewModel on every get() call. It takes a fresh value from each
 * provider for the constructor and then passes the new instance through the members injector. The
 * static create method gives the same result as calling the constructor directly.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class NeueRezeptBilderTeaserViewModel_Factory implements Factory<NeueRezeptBilderTeaserViewModel> {

  /**
   * Applied after construction, so any members it injects are set only once the constructor has
   * run.
   */
  private final MembersInjector<NeueRezeptBilderTeaserViewModel>
      neueRezeptBilderTeaserViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resProvider;

  public NeueRezeptBilderTeaserViewModel_Factory(
      MembersInjector<NeueRezeptBilderTeaserViewModel>
          neueRezeptBilderTeaserViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resProvider) {
    this.neueRezeptBilderTeaserViewModelMembersInjector =
        neueRezeptBilderTeaserViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resProvider = resProvider;
  }

  @Override
  public NeueRezeptBilderTeaserViewModel get() {
    // The providers are read in the view model constructor's parameter order (api, event bus,
    // resources), and the value that injectMembers returns is what get() hands out.
    return MembersInjectors.injectMembers(
        neueRezeptBilderTeaserViewModelMembersInjector,
        new NeueRezeptBilderTeaserViewModel(
            apiProvider.get(), eventBusProvider.get(), resProvider.get()));
  }

  /**
   * This is a static entry point that only wraps the constructor. It keeps no shared instance.
   */
  public static Factory<NeueRezeptBilderTeaserViewModel> create(
      MembersInjector<NeueRezeptBilderTeaserViewModel>
          neueRezeptBilderTeaserViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resProvider) {
    return new NeueRezeptBilderTeaserViewModel_Factory(
        neueRezeptBilderTeaserViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resProvider);
  }
}
