/*
 * Supplies RezeptMiddleware instances to Dagger from eight providers, mixing an Android Context
 * with app services, a coroutine context provider and two collaborators from the rezept package.
 * Its RezeptMediator and SendReportCommentMailInteractor dependencies are the same types that
 * RezeptMediator_Factory and SendReportCommentMailInteractor_Factory produce. Building one
 * middleware therefore pulls in a mediator and a mail interactor, and nothing is resolved until
 * get().
 */
package de.zendenia.tellero.app.redux.rezept;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.rezeptdetail.LoadRecipeInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class RezeptMiddleware_Factory implements Factory<RezeptMiddleware> {
  /**
   * Unlike the contextProvider fields in the mediator and mail interactor factories, this one
   * yields an android.content.Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<RezeptMediator> rezeptMediatorProvider;

  private final Provider<LoadRecipeInteractor> recipeLoadInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Provides a CoroutineContextProvider object, not a coroutine context itself; get() passes the
   * resolved provider object straight to the middleware.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<SendReportCommentMailInteractor> sendReportCommentMailInteractorProvider;

  public RezeptMiddleware_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RezeptMediator> rezeptMediatorProvider,
      Provider<LoadRecipeInteractor> recipeLoadInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<SendReportCommentMailInteractor> sendReportCommentMailInteractorProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.rezeptMediatorProvider = rezeptMediatorProvider;
    this.recipeLoadInteractorProvider = recipeLoadInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.sendReportCommentMailInteractorProvider = sendReportCommentMailInteractorProvider;
  }

  @Override
  public RezeptMiddleware get() {
    // Arguments are resolved in declaration order, with one get() per provider per call.
    // rezeptMediatorProvider.get() may itself run RezeptMediator_Factory.get() and its eight
    // providers, so a single middleware build can fan out into many object creations.
    return new RezeptMiddleware(
        contextProvider.get(),
        apiServiceProvider.get(),
        userServiceProvider.get(),
        rezeptMediatorProvider.get(),
        recipeLoadInteractorProvider.get(),
        resourcesServiceProvider.get(),
        coroutineContextProvider.get(),
        sendReportCommentMailInteractorProvider.get());
  }

  /**
   * Thin static wrapper over the constructor; it resolves nothing and only stores the eight
   * providers.
   */
  public static Factory<RezeptMiddleware> create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RezeptMediator> rezeptMediatorProvider,
      Provider<LoadRecipeInteractor> recipeLoadInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<SendReportCommentMailInteractor> sendReportCommentMailInteractorProvider) {
    return new RezeptMiddleware_Factory(
        contextProvider,
        apiServiceProvider,
        userServiceProvider,
        rezeptMediatorProvider,
        recipeLoadInteractorProvider,
        resourcesServiceProvider,
        coroutineContextProvider,
        sendReportCommentMailInteractorProvider);
  }
}
