/*
 * Produces SendReportCommentMailInteractor instances from a raclette ContextProvider and a
 * ResourcesService. This is the same interactor type that RezeptMiddleware_Factory takes a
 * provider for. Both dependencies are resolved afresh on every get() call.
 */
package de.zendenia.tellero.app.redux.rezept;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class SendReportCommentMailInteractor_Factory implements Factory<SendReportCommentMailInteractor> {
  /**
   * This provides de.tellero.raclette.ContextProvider, not an Android Context.
   */
  private final Provider<ContextProvider> contextProvider;

  /**
   * Supplies the ResourcesService that get() passes as the interactor's second constructor
   * argument.
   */
  private final Provider<ResourcesService> resourcesProvider;

  public SendReportCommentMailInteractor_Factory(Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SendReportCommentMailInteractor get() {
    // Context comes first and resources second, matching the constructor's positional order.
    return new SendReportCommentMailInteractor(contextProvider.get(), resourcesProvider.get());
  }

  public static Factory<SendReportCommentMailInteractor> create(
      Provider<ContextProvider> contextProvider, Provider<ResourcesService> resourcesProvider) {
    return new SendReportCommentMailInteractor_Factory(contextProvider, resourcesProvider);
  }
}
