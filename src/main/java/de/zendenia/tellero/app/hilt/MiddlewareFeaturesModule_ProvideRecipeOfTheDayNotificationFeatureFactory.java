/*
 * Builds an IRecipeOfTheDayNotificationFeature from three dependencies: an Android Context, a
 * PushService and a ResourcesService. The constructor and create only store the three providers,
 * in that order. get pulls one value from each and passes them to the static
 * provideRecipeOfTheDayNotificationFeature. That method delegates to
 * MiddlewareFeaturesModule.INSTANCE and rejects a null result.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class MiddlewareFeaturesModule_ProvideRecipeOfTheDayNotificationFeatureFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PushService> pushServiceProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public MiddlewareFeaturesModule_ProvideRecipeOfTheDayNotificationFeatureFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.contextProvider = contextProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public IRecipeOfTheDayNotificationFeature get() {
    // Java evaluates the arguments left to right, so the context is resolved first, then the push
    // service, then the resources service. If an earlier provider throws, the later ones are not
    // called.
    return provideRecipeOfTheDayNotificationFeature(contextProvider.get(), pushServiceProvider.get(), resourcesServiceProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideRecipeOfTheDayNotificationFeatureFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new MiddlewareFeaturesModule_ProvideRecipeOfTheDayNotificationFeatureFactory(contextProvider, pushServiceProvider, resourcesServiceProvider);
  }

  public static IRecipeOfTheDayNotificationFeature provideRecipeOfTheDayNotificationFeature(
      Context context, PushService pushService, ResourcesService resourcesService) {
    // Throws a NullPointerException rather than handing back null when the module method produces
    // no feature.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideRecipeOfTheDayNotificationFeature(context, pushService, resourcesService));
  }
}
