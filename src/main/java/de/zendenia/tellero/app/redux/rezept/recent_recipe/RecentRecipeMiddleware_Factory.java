/*
 * Builds RecentRecipeMiddleware around a RezeptMediator, the same type RezeptMiddleware_Factory
 * depends on. Resolving the mediator provider in get() may run RezeptMediator_Factory and its
 * eight dependencies each time a middleware is created.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe;

import dagger.internal.Factory;

import de.zendenia.tellero.app.redux.rezept.RezeptMediator;

import javax.inject.Provider;

public final class RecentRecipeMiddleware_Factory implements Factory<RecentRecipeMiddleware> {
  private final Provider<RezeptMediator> rezeptMediatorProvider;

  public RecentRecipeMiddleware_Factory(Provider<RezeptMediator> rezeptMediatorProvider) {
    this.rezeptMediatorProvider = rezeptMediatorProvider;
  }

  @Override
  public RecentRecipeMiddleware get() {
    return new RecentRecipeMiddleware(rezeptMediatorProvider.get());
  }

  public static Factory<RecentRecipeMiddleware> create(Provider<RezeptMediator> rezeptMediatorProvider) {
    return new RecentRecipeMiddleware_Factory(rezeptMediatorProvider);
  }
}
