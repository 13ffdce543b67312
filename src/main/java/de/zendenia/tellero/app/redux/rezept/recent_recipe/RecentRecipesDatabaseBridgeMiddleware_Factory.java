/*
 * Wraps a RecentRecipesService provider, the same service type RezeptMediator_Factory injects, and
 * builds a new RecentRecipesDatabaseBridgeMiddleware from it on each get() call.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;

import javax.inject.Provider;

public final class RecentRecipesDatabaseBridgeMiddleware_Factory implements Factory<RecentRecipesDatabaseBridgeMiddleware> {
  private final Provider<RecentRecipesService> recentRecipesServiceProvider;

  public RecentRecipesDatabaseBridgeMiddleware_Factory(
      Provider<RecentRecipesService> recentRecipesServiceProvider) {
    this.recentRecipesServiceProvider = recentRecipesServiceProvider;
  }

  @Override
  public RecentRecipesDatabaseBridgeMiddleware get() {
    // The service is resolved here rather than at construction, so creating the factory never
    // touches the service; only get() does.
    return new RecentRecipesDatabaseBridgeMiddleware(recentRecipesServiceProvider.get());
  }

  public static Factory<RecentRecipesDatabaseBridgeMiddleware> create(
      Provider<RecentRecipesService> recentRecipesServiceProvider) {
    return new RecentRecipesDatabaseBridgeMiddleware_Factory(recentRecipesServiceProvider);
  }
}
