/*
 * Dagger provider for IEmailFeature, which needs five dependencies: an activity provider, a
 * coroutine context provider, a ResourcesService, a log writer and a file storage feature. The
 * constructor and create store one javax provider for each; get() resolves all five and passes
 * them, in that same order, to provideEmailFeature, which calls MiddlewareFeaturesModule.INSTANCE.
 * Nothing is cached, so every get() resolves all dependencies again.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.logging.androidlogger.ICkLogWriter;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class MiddlewareFeaturesModule_ProvideEmailFeatureFactory implements Provider<IEmailFeature> {
  /**
   * Each field holds a provider, not the dependency itself; resolution is deferred until get()
   * runs.
   */
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<ResourcesService> resourcesProvider;

  private final javax.inject.Provider<ICkLogWriter> logWriterProvider;

  private final javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider;

  public MiddlewareFeaturesModule_ProvideEmailFeatureFactory(
      javax.inject.Provider<CkActivityProvider> activityProvider,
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
  public IEmailFeature get() {
    // Arguments are resolved left to right and must stay in the order of provideEmailFeature's
    // parameters, since the two provider types of CkActivityProvider and CoroutineContextProvider
    // cannot be swapped by the compiler only when their types differ.
    return provideEmailFeature(activityProvider.get(), coroutineContextProvider.get(), resourcesProvider.get(), logWriterProvider.get(), fileStorageFeatureProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideEmailFeatureFactory create(
      javax.inject.Provider<CkActivityProvider> activityProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<ResourcesService> resourcesProvider,
      javax.inject.Provider<ICkLogWriter> logWriterProvider,
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider) {
    // Same argument order as the constructor; create adds nothing beyond calling it.
    return new MiddlewareFeaturesModule_ProvideEmailFeatureFactory(activityProvider, coroutineContextProvider, resourcesProvider, logWriterProvider, fileStorageFeatureProvider);
  }

  /**
   * Despite their names, resourcesProvider, logWriterProvider and fileStorageFeatureProvider here
   * are already resolved instances, not javax providers.
   */
  public static IEmailFeature provideEmailFeature(CkActivityProvider activityProvider,
      CoroutineContextProvider coroutineContextProvider, ResourcesService resourcesProvider,
      ICkLogWriter logWriterProvider, IFileStorageFeature fileStorageFeatureProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideEmailFeature(activityProvider, coroutineContextProvider, resourcesProvider, logWriterProvider, fileStorageFeatureProvider));
  }
}
