/*
 * Supplies the log writer from CkAndroidLoggingModule for generated code: the static method calls
 * the module's provideCkLogWriter with the given context and throws if that returns null.
 */
package de.tellero.foundation.logging.androidlogger.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.logging.androidlogger.ICkLogWriter;

public abstract class CkAndroidLoggingModule_ProvideCkLogWriterFactory implements Provider {
  public static ICkLogWriter provideCkLogWriter(
      CkAndroidLoggingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCkLogWriter(context));
  }
}
