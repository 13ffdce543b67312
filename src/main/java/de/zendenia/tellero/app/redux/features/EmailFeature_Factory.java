/*
 * Builds EmailFeature objects for Dagger injection from five dependencies: an activity provider, a
 * coroutine context provider, a resources service, a log writer and a file storage feature. Each
 * dependency arrives as a provider, stored in a field at construction. get() queries all five in
 * that order and passes the results through newInstance to the feature's constructor. As a result,
 * each call yields a new feature with freshly fetched dependencies.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

import de.tellero.foundation.logging.androidlogger.ICkLogWriter;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.hilt.CkActivityProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class EmailFeature_Factory implements Provider<EmailFeature> {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<ResourcesService> resourcesProvider;

  private final javax.inject.Provider<ICkLogWriter> logWriterProvider;

  private final javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider;

  /**
   * The providers are stored as given and none is called here, so building the factory does not
   * build any dependency.
   */
  public EmailFeature_Factory(javax.inject.Provider<CkActivityProvider> activityProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ResourcesService> resourcesProvider,
      javax.inject.Provider<ICkLogWriter> logWriterProvider,
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider) {
    this.activityProvider = activityProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.logWriterProvider = logWriterProvider;
    this.fileStorageFeatureProvider = fileStorageFeatureProvider;
  }

  @Override
  public EmailFeature get() {
    // Arguments are evaluated left to right, so the activity provider is fetched first and the
    // file storage feature last. If any provider throws, the later ones are not queried and no
    // feature is built.
    return newInstance(activityProvider.get(), coroutineContextProvider.get(), resourcesProvider.get(), logWriterProvider.get(), fileStorageFeatureProvider.get());
  }

  public static EmailFeature_Factory create(javax.inject.Provider<CkActivityProvider> activityProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ResourcesService> resourcesProvider,
      javax.inject.Provider<ICkLogWriter> logWriterProvider,
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider) {
    return new EmailFeature_Factory(activityProvider, coroutineContextProvider, resourcesProvider, logWriterProvider, fileStorageFeatureProvider);
  }

  public static EmailFeature newInstance(CkActivityProvider activityProvider,
      CoroutineContextProvider coroutineContextProvider, ResourcesService resourcesService,
      ICkLogWriter logWriter, IFileStorageFeature fileStorageFeature) {
    return new EmailFeature(activityProvider, coroutineContextProvider, resourcesService, logWriter, fileStorageFeature);
  }
}
