/*
 * Provides LoggingMiddleware instances, which need no dependencies, through one shared factory
 * object.
 */
package de.zendenia.tellero.app.redux.shared;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingMiddleware_Factory implements Provider<LoggingMiddleware> {
  @Override
  public LoggingMiddleware get() {
    return newInstance();
  }

  public static LoggingMiddleware_Factory create() {
    // Every caller receives the same factory. The JVM initializes the holder class once, on its
    // first use, which creates that single instance lazily.
    return InstanceHolder.INSTANCE;
  }

  public static LoggingMiddleware newInstance() {
    return new LoggingMiddleware();
  }

  private static final class InstanceHolder {
    private static final LoggingMiddleware_Factory INSTANCE = new LoggingMiddleware_Factory();
  }
}
