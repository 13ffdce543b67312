/*
 * Produces PushMiddleware instances backed by an IRecipeOfTheDayNotificationFeature; the factory
 * keeps only the provider for that feature, and get() resolves it each time before constructing
 * the middleware via newInstance.
 */
package de.zendenia.tellero.app.redux.push;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature;

public final class PushMiddleware_Factory implements Provider<PushMiddleware> {
  private final javax.inject.Provider<IRecipeOfTheDayNotificationFeature> recipeOfTheDayNotificationFeatureProvider;

  public PushMiddleware_Factory(
      javax.inject.Provider<IRecipeOfTheDayNotificationFeature> recipeOfTheDayNotificationFeatureProvider) {
    this.recipeOfTheDayNotificationFeatureProvider = recipeOfTheDayNotificationFeatureProvider;
  }

  @Override
  public PushMiddleware get() {
    // Every call returns a new PushMiddleware, so one factory can hand out several middlewares
    // that may or may not share a feature object, depending on what the provider returns.
    return newInstance(recipeOfTheDayNotificationFeatureProvider.get());
  }

  public static PushMiddleware_Factory create(
      javax.inject.Provider<IRecipeOfTheDayNotificationFeature> recipeOfTheDayNotificationFeatureProvider) {
    return new PushMiddleware_Factory(recipeOfTheDayNotificationFeatureProvider);
  }

  public static PushMiddleware newInstance(
      IRecipeOfTheDayNotificationFeature recipeOfTheDayNotificationFeature) {
    return new PushMiddleware(recipeOfTheDayNotificationFeature);
  }
}
