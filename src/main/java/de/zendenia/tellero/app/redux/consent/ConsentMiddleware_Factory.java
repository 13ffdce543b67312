/*
 * Supplies ConsentMiddleware instances for dependency injection. The middleware takes no
 * dependencies, so one shared factory object creates a new middleware on every get call.
 */
package de.zendenia.tellero.app.redux.consent;

import dagger.internal.Provider;

public final class ConsentMiddleware_Factory implements Provider<ConsentMiddleware> {
  @Override
  public ConsentMiddleware get() {
    return newInstance();
  }

  public static ConsentMiddleware_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentMiddleware newInstance() {
    return new ConsentMiddleware();
  }

  /**
   * The holder class means the single factory is built only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ConsentMiddleware_Factory INSTANCE = new ConsentMiddleware_Factory();
  }
}
