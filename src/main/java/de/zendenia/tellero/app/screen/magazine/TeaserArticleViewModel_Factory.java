/*
 * Builds a TeaserArticleViewModel for the Dagger graph. Each get takes one instance from each of
 * the five providers, passes them to the constructor, then runs the members injector on the new
 * object before returning it. The static create only wraps the arguments into a new factory.
 */
package de.zendenia.tellero.app.screen.magazine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class TeaserArticleViewModel_Factory implements Factory<TeaserArticleViewModel> {
  /**
   * Applied after construction, so any member injection acts on an object whose constructor
   * dependencies are already set.
   */
  private final MembersInjector<TeaserArticleViewModel> teaserArticleViewModelMembersInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<TrackingInteractor> trackingProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<TeaserInteractor> magazinProvider;
  private final Provider<ApiService> apiProvider;

  public TeaserArticleViewModel_Factory(
      MembersInjector<TeaserArticleViewModel> teaserArticleViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TeaserInteractor> magazinProvider,
      Provider<ApiService> apiProvider) {
    this.teaserArticleViewModelMembersInjector = teaserArticleViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.trackingProvider = trackingProvider;
    this.resourcesProvider = resourcesProvider;
    this.magazinProvider = magazinProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeaserArticleViewModel get() {  
    // Every call builds a new view model with fresh provider lookups; nothing is cached here.
    return MembersInjectors.injectMembers(teaserArticleViewModelMembersInjector, new TeaserArticleViewModel(eventBusProvider.get(), trackingProvider.get(), resourcesProvider.get(), magazinProvider.get(), apiProvider.get()));
  }

  public static Factory<TeaserArticleViewModel> create(
      MembersInjector<TeaserArticleViewModel> teaserArticleViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TeaserInteractor> magazinProvider,
      Provider<ApiService> apiProvider) {  
    // Stores the six arguments unchanged; no provider is called until get.
    return new TeaserArticleViewModel_Factory(teaserArticleViewModelMembersInjector, eventBusProvider, trackingProvider, resourcesProvider, magazinProvider, apiProvider);
  }
}
