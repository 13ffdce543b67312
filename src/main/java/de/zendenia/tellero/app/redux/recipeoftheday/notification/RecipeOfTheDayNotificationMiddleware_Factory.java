/*
 * Supplies RecipeOfTheDayNotificationMiddleware instances from four dependencies: an Android
 * Context, a notification feature, an API client and a coroutine context provider. The constructor
 * and create() only keep the providers. get() resolves all four and hands them to newInstance, the
 * one place the middleware is constructed.
 */
package de.zendenia.tellero.app.redux.recipeoftheday.notification;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature;

public final class RecipeOfTheDayNotificationMiddleware_Factory implements Provider<RecipeOfTheDayNotificationMiddleware> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IRecipeOfTheDayNotificationFeature> recipeOfTheDayNotificationFeatureProvider;

  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * No provider is checked for null here; a null one surfaces as a NullPointerException only when
   * get() dereferences it.
   */
  public RecipeOfTheDayNotificationMiddleware_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IRecipeOfTheDayNotificationFeature> recipeOfTheDayNotificationFeatureProvider,
      javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.recipeOfTheDayNotificationFeatureProvider = recipeOfTheDayNotificationFeatureProvider;
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RecipeOfTheDayNotificationMiddleware get() {
    // Arguments are evaluated left to right, so the Context is obtained first and the coroutine
    // context provider last. An exception from any provider means no middleware is built, and each
    // successful call produces a new one.
    return newInstance(contextProvider.get(), recipeOfTheDayNotificationFeatureProvider.get(), apiProvider.get(), coroutineContextProvider.get());
  }

  public static RecipeOfTheDayNotificationMiddleware_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IRecipeOfTheDayNotificationFeature> recipeOfTheDayNotificationFeatureProvider,
      javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RecipeOfTheDayNotificationMiddleware_Factory(contextProvider, recipeOfTheDayNotificationFeatureProvider, apiProvider, coroutineContextProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the middleware without going
   * through providers.
   */
  public static RecipeOfTheDayNotificationMiddleware newInstance(Context context,
      IRecipeOfTheDayNotificationFeature recipeOfTheDayNotificationFeature, CkApiClient api,
      CoroutineContextProvider coroutineContextProvider) {
    return new RecipeOfTheDayNotificationMiddleware(context, recipeOfTheDayNotificationFeature, api, coroutineContextProvider);
  }
}
