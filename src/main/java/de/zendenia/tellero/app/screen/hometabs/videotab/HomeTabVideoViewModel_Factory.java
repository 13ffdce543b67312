/*
 * Dagger factory that builds a new HomeTabVideoViewModel from the API, event-bus and resources
 * providers on every get call, then runs the members injector on it before returning it.
 */
package de.zendenia.tellero.app.screen.hometabs.videotab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HomeTabVideoViewModel_Factory implements Factory<HomeTabVideoViewModel> {
  private final MembersInjector<HomeTabVideoViewModel> homeTabVideoViewModelMembersInjector;
  private final Provider<ApiService> apiProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesProvider;

  public HomeTabVideoViewModel_Factory(
      MembersInjector<HomeTabVideoViewModel> homeTabVideoViewModelMembersInjector,
        Provider<ApiService> apiProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ResourcesService> resourcesProvider) {  
    this.homeTabVideoViewModelMembersInjector = homeTabVideoViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;  
  }

  @Override
  public HomeTabVideoViewModel get() {    
    // Each dependency is fetched from its provider per call, so sharing across instances follows
    // the providers' scopes.
    HomeTabVideoViewModel instance = new HomeTabVideoViewModel(apiProvider.get(), eventBusProvider.get(), resourcesProvider.get());
    // Member injection runs after the constructor, so any fields it sets are not yet present while
    // the constructor body runs.
    MembersInjectors.injectMembers(homeTabVideoViewModelMembersInjector, instance);
    return instance;  
  }

  public static Factory<HomeTabVideoViewModel> create(
      MembersInjector<HomeTabVideoViewModel> homeTabVideoViewModelMembersInjector,
        Provider<ApiService> apiProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ResourcesService> resourcesProvider) {    
    // Only wraps the given injector and providers; nothing is created until get is called.
    return new HomeTabVideoViewModel_Factory(homeTabVideoViewModelMembersInjector, apiProvider, eventBusProvider, resourcesProvider);  
  }
}
