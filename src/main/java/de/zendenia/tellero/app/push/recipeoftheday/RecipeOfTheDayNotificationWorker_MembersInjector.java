/*
 * Fills the setter-injected fields of RecipeOfTheDayNotificationWorker. It holds one provider per
 * dependency, and injectMembers() takes a value from each and passes it to the matching setter.
 * create() is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.push.recipeoftheday;

import dagger.MembersInjector;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeOfTheDayNotificationWorker_MembersInjector
    implements MembersInjector<RecipeOfTheDayNotificationWorker> {
  /**
   * Supplies the PreferencesService.
   */
  private final Provider<PreferencesService> serviceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<RecipeOfTheDayNotificationService> recipeOfTheDayNotificationServiceProvider;

  public RecipeOfTheDayNotificationWorker_MembersInjector(
      Provider<PreferencesService> serviceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RecipeOfTheDayNotificationService> recipeOfTheDayNotificationServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.recipeOfTheDayNotificationServiceProvider = recipeOfTheDayNotificationServiceProvider;
  }

  public static MembersInjector<RecipeOfTheDayNotificationWorker> create(
      Provider<PreferencesService> serviceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RecipeOfTheDayNotificationService> recipeOfTheDayNotificationServiceProvider) {
    return new RecipeOfTheDayNotificationWorker_MembersInjector(
        serviceProvider,
        apiServiceProvider,
        eventBusProvider,
        resourcesServiceProvider,
        recipeOfTheDayNotificationServiceProvider);
  }

  @Override
  public void injectMembers(RecipeOfTheDayNotificationWorker instance) {
    // Rejects a null worker before any provider is asked, so no dependency is created needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider anew, so whether workers share an instance depends on the
    // providers' scoping. The order is fixed: preferences first, the recipe-of-the-day service
    // last.
    instance.setPreferencesService(serviceProvider.get());
    instance.setApiService(apiServiceProvider.get());
    instance.setEventBus(eventBusProvider.get());
    instance.setResourcesService(resourcesServiceProvider.get());
    // Getting the service may construct one, and its constructor already runs its scheduling
    // check.
    instance.setRecipeOfTheDayNotificationService(recipeOfTheDayNotificationServiceProvider.get());
  }
}
