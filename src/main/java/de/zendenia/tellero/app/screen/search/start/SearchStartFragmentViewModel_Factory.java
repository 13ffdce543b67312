/*
 * Supplies SearchStartFragmentViewModel instances to dagger. Each get() asks the three providers
 * for an event bus, a search service and the resources, calls the constructor with them, then runs
 * the members injector on the new object and returns it. Nothing is cached, so two calls give two
 * view models, each with its own SearchBarSupport. create is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.screen.search.start;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SearchService;

import javax.inject.Provider;

/**
 * Builds a new SearchStartFragmentViewModel on every get(), then applies member injection.
 */
public final class SearchStartFragmentViewModel_Factory implements Factory<SearchStartFragmentViewModel> {
  /**
   * Applied only after construction, so anything it injects is not yet set while the constructor
   * runs.
   */
  private final MembersInjector<SearchStartFragmentViewModel> searchStartFragmentViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public SearchStartFragmentViewModel_Factory(
      MembersInjector<SearchStartFragmentViewModel> searchStartFragmentViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.searchStartFragmentViewModelMembersInjector = searchStartFragmentViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchStartFragmentViewModel get() {
    // The providers are asked on every call, so their own scoping decides whether the services are
    // shared between view models.
    return MembersInjectors.injectMembers(
        searchStartFragmentViewModelMembersInjector,
        new SearchStartFragmentViewModel(eventBusProvider.get(), searchServiceProvider.get(), resourcesProvider.get()));
  }

  public static Factory<SearchStartFragmentViewModel> create(
      MembersInjector<SearchStartFragmentViewModel> searchStartFragmentViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ResourcesService> resourcesProvider) {
    // Gives the same result as calling the constructor with these four arguments.
    return new SearchStartFragmentViewModel_Factory(searchStartFragmentViewModelMembersInjector, eventBusProvider, searchServiceProvider, resourcesProvider);
  }
}
