/*
 * Builds FeedbackSupportMiddleware objects under Dagger's Provider contract. The constructor keeps
 * one provider of ResourcesService and one of IEmailFeature. get() resolves both, resources first,
 * and passes them to newInstance, which calls the middleware constructor, so each call returns a
 * new middleware.
 */
package de.zendenia.tellero.app.redux.feedbacksupport;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class FeedbackSupportMiddleware_Factory implements Provider<FeedbackSupportMiddleware> {
  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Supplies the IEmailFeature that newInstance receives as sendFeedbackMailInteractor. The field
   * and parameter names differ from the type, but the value is passed straight through unchanged.
   */
  private final javax.inject.Provider<IEmailFeature> sendFeedbackMailInteractorProvider;

  public FeedbackSupportMiddleware_Factory(javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<IEmailFeature> sendFeedbackMailInteractorProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.sendFeedbackMailInteractorProvider = sendFeedbackMailInteractorProvider;
  }

  @Override
  public FeedbackSupportMiddleware get() {
    return newInstance(resourcesServiceProvider.get(), sendFeedbackMailInteractorProvider.get());
  }

  public static FeedbackSupportMiddleware_Factory create(
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<IEmailFeature> sendFeedbackMailInteractorProvider) {
    return new FeedbackSupportMiddleware_Factory(resourcesServiceProvider, sendFeedbackMailInteractorProvider);
  }

  public static FeedbackSupportMiddleware newInstance(ResourcesService resourcesService,
      IEmailFeature sendFeedbackMailInteractor) {
    return new FeedbackSupportMiddleware(resourcesService, sendFeedbackMailInteractor);
  }
}
