/*
 * Builds RecipeOfTheDayNotificationFeature objects on demand under Dagger's Provider contract. The
 * three providers are stored at construction and are not touched until get() is called. get() then
 * asks each one for a value, in the order context, push service, resources service, and passes
 * them to newInstance, which calls the feature's constructor. Each get() call therefore yields a
 * new feature object.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.service.ResourcesService;

public final class RecipeOfTheDayNotificationFeature_Factory implements Provider<RecipeOfTheDayNotificationFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PushService> pushServiceProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public RecipeOfTheDayNotificationFeature_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.contextProvider = contextProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Every call invokes all three providers afresh. A null provider stored by the constructor
   * surfaces here as a NullPointerException, not earlier.
   */
  @Override
  public RecipeOfTheDayNotificationFeature get() {
    return newInstance(contextProvider.get(), pushServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static RecipeOfTheDayNotificationFeature_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new RecipeOfTheDayNotificationFeature_Factory(contextProvider, pushServiceProvider, resourcesServiceProvider);
  }

  public static RecipeOfTheDayNotificationFeature newInstance(Context context,
      PushService pushService, ResourcesService resourcesService) {
    return new RecipeOfTheDayNotificationFeature(context, pushService, resourcesService);
  }
}
