/*
 * Dagger factory for RdtArchivTabViewModel. Each get() call takes a fresh value from every
 * provider, passes them to the @Inject constructor and runs the members injector on the new object
 * before returning it. The static create method only wraps its five arguments in a new factory.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RdtArchivTabViewModel_Factory
    implements Factory<RdtArchivTabViewModel> {
  /**
   * Applied to each new view model after construction, so any field injection happens after the
   * constructor has run.
   */
  private final MembersInjector<RdtArchivTabViewModel> rdtArchivTabViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public RdtArchivTabViewModel_Factory(
      MembersInjector<RdtArchivTabViewModel> rdtArchivTabViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesProvider) {  
    this.rdtArchivTabViewModelMembersInjector = rdtArchivTabViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The provider values go in the constructor's order: event bus, API service, preferences,
   * resources. A new view model is built on every call, and nothing is cached here.
   */
  @Override
  public RdtArchivTabViewModel get() {
    return (RdtArchivTabViewModel) MembersInjectors.injectMembers(
        rdtArchivTabViewModelMembersInjector, new RdtArchivTabViewModel(eventBusProvider.get(), apiServiceProvider.get(), preferencesServiceProvider.get(), resourcesProvider.get()));
  }

  /**
   * Same as calling the constructor; it keeps the providers and does not create a view model until
   * get() is called.
   */
  public static Factory<RdtArchivTabViewModel> create(
      MembersInjector<RdtArchivTabViewModel> rdtArchivTabViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesProvider) {  
    return new RdtArchivTabViewModel_Factory(rdtArchivTabViewModelMembersInjector, eventBusProvider, apiServiceProvider, preferencesServiceProvider, resourcesProvider);
  }
}
