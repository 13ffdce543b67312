/*
 * A Dagger Factory that builds SelectImageInteractor from three Providers, which are asked for
 * instances each time get is called.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class SelectImageInteractor_Factory implements Factory<SelectImageInteractor> {
  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContextProvider> contextProvider;

  public SelectImageInteractor_Factory(
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContextProvider> contextProvider) {
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call returns a new interactor. The interactor keeps no per-selection state in fields, so
   * separate instances behave alike.
   */
  @Override
  public SelectImageInteractor get() {
    return new SelectImageInteractor(
        resourcesProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut around the constructor, taking the providers in the same order as the
   * interactor's constructor parameters.
   */
  public static Factory<SelectImageInteractor> create(
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContextProvider> contextProvider) {
    return new SelectImageInteractor_Factory(resourcesProvider, eventBusProvider, contextProvider);
  }
}
