/*
 * Supplies a LogService to Dagger by asking the module for one, built around a FileLogger taken
 * from the provider on every get call, and rejects a null result.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.log.FileLogger;
import de.zendenia.tellero.app.log.LogService;

import javax.inject.Provider;

public final class ServicesModule_ProvideLogServiceFactory implements Factory<LogService> {
  private final ServicesModule module;

  private final Provider<FileLogger> fileLoggerProvider;

  public ServicesModule_ProvideLogServiceFactory(
      ServicesModule module, Provider<FileLogger> fileLoggerProvider) {
    this.module = module;
    this.fileLoggerProvider = fileLoggerProvider;
  }

  @Override
  public LogService get() {
    // A FileLogger is requested from the provider on each call, so whether the module receives the
    // same logger again depends on that provider.
    LogService result = module.provideLogService(fileLoggerProvider.get());
    // Throws NullPointerException with this message if provideLogService returned null.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<LogService> create(
      ServicesModule module, Provider<FileLogger> fileLoggerProvider) {
    return new ServicesModule_ProvideLogServiceFactory(module, fileLoggerProvider);
  }

  /** Proxies {@link ServicesModule#provideLogService}. */
  public static LogService proxyProvideLogService(ServicesModule instance, FileLogger logger) {
    // Calls the module method directly, without the null check that get applies.
    return instance.provideLogService(logger);
  }
}
