/*
 * Builds a FileLogger for Dagger from a Context provider and then runs the members injector on it.
 * Each get call therefore creates a new instance.
 */
package de.zendenia.tellero.app.log;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileLogger_Factory implements Factory<FileLogger> {
  private final MembersInjector<FileLogger> fileLoggerMembersInjector;

  private final Provider<Context> contextProvider;

  public FileLogger_Factory(
      MembersInjector<FileLogger> fileLoggerMembersInjector, Provider<Context> contextProvider) {
    this.fileLoggerMembersInjector = fileLoggerMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileLogger get() {
    // The constructor runs first and opens the log file; member injection happens afterwards on
    // the finished object.
    return MembersInjectors.injectMembers(
        fileLoggerMembersInjector, new FileLogger(contextProvider.get()));
  }

  public static Factory<FileLogger> create(
      MembersInjector<FileLogger> fileLoggerMembersInjector,
      Provider<Context> contextProvider) {
    return new FileLogger_Factory(fileLoggerMembersInjector, contextProvider);
  }
}
