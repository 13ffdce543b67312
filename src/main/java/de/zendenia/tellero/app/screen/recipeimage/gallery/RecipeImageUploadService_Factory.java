/*
 * A Dagger Factory that builds RecipeImageUploadService. Each of its five Providers is asked for
 * an instance at construction time, and the results are passed to the service constructor in that
 * constructor's parameter order.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class RecipeImageUploadService_Factory implements Factory<RecipeImageUploadService> {
  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public RecipeImageUploadService_Factory(
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Every call creates a new service with its own empty upload state. Upload status is shared only
   * if callers reuse one instance.
   */
  @Override
  public RecipeImageUploadService get() {
    return new RecipeImageUploadService(
        resourcesProvider.get(),
        eventBusProvider.get(),
        contextProvider.get(),
        apiServiceProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Static shortcut around the constructor. The argument order must stay aligned with the fields.
   */
  public static Factory<RecipeImageUploadService> create(
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new RecipeImageUploadService_Factory(
        resourcesProvider, eventBusProvider, contextProvider, apiServiceProvider, userServiceProvider);
  }
}
