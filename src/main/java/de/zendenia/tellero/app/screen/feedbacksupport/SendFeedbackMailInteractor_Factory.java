/*
 * Factory for SendFeedbackMailInteractor that Dagger uses at injection points. It keeps one
 * provider per constructor dependency. On each get call it asks all five for a value and passes
 * them to the constructor in its parameter order: context provider, resources, app version, file
 * log tree and user state. Nothing is cached here, so repeated get calls build separate
 * interactors unless a surrounding scope caches the result.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.log.FileLogTree;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserStateInteractor;

import javax.inject.Provider;

public final class SendFeedbackMailInteractor_Factory
    implements Factory<SendFeedbackMailInteractor> {
  private final Provider<ContextProvider> contextProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<AppVersionInteractor> appVersionInteractorProvider;

  private final Provider<FileLogTree> fileLogTreeProvider;

  private final Provider<UserStateInteractor> userStateInteractorProvider;

  public SendFeedbackMailInteractor_Factory(
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AppVersionInteractor> appVersionInteractorProvider,
      Provider<FileLogTree> fileLogTreeProvider,
      Provider<UserStateInteractor> userStateInteractorProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.appVersionInteractorProvider = appVersionInteractorProvider;
    this.fileLogTreeProvider = fileLogTreeProvider;
    this.userStateInteractorProvider = userStateInteractorProvider;
  }

  @Override
  public SendFeedbackMailInteractor get() {
    return new SendFeedbackMailInteractor(
        contextProvider.get(),
        resourcesProvider.get(),
        appVersionInteractorProvider.get(),
        fileLogTreeProvider.get(),
        userStateInteractorProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given providers; nothing is resolved
   * until get is called.
   */
  public static Factory<SendFeedbackMailInteractor> create(
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AppVersionInteractor> appVersionInteractorProvider,
      Provider<FileLogTree> fileLogTreeProvider,
      Provider<UserStateInteractor> userStateInteractorProvider) {
    return new SendFeedbackMailInteractor_Factory(
        contextProvider,
        resourcesProvider,
        appVersionInteractorProvider,
        fileLogTreeProvider,
        userStateInteractorProvider);
  }
}
