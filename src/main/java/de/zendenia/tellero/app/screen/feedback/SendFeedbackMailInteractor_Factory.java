/*
 * Builds SendFeedbackMailInteractor for dependency injection by asking each of its four providers
 * for a value on every get call and passing them to the constructor in order: context provider,
 * resources, app version, file logger. It keeps no instance between calls; create simply wraps the
 * constructor.
 */
package de.zendenia.tellero.app.screen.feedback;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.log.FileLogger;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class SendFeedbackMailInteractor_Factory implements Factory<SendFeedbackMailInteractor> {
  private final Provider<ContextProvider> contextProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<AppVersionInteractor> appVersionInteractorProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  public SendFeedbackMailInteractor_Factory(
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AppVersionInteractor> appVersionInteractorProvider,
      Provider<FileLogger> fileLoggerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.appVersionInteractorProvider = appVersionInteractorProvider;
    this.fileLoggerProvider = fileLoggerProvider;
  }

  @Override
  public SendFeedbackMailInteractor get() {
    // A new interactor per call; any sharing of one instance has to come from the scope around
    // this factory.
    return new SendFeedbackMailInteractor(
        contextProvider.get(),
        resourcesProvider.get(),
        appVersionInteractorProvider.get(),
        fileLoggerProvider.get());
  }

  /**
   * Static shorthand so callers can obtain the factory typed as Factory without naming this
   * class's constructor.
   */
  public static Factory<SendFeedbackMailInteractor> create(
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AppVersionInteractor> appVersionInteractorProvider,
      Provider<FileLogger> fileLoggerProvider) {
    return new SendFeedbackMailInteractor_Factory(
        contextProvider, resourcesProvider, appVersionInteractorProvider, fileLoggerProvider);
  }
}
