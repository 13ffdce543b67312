/*
 * Creates PushService objects, which need no dependencies. The factory itself is one shared
 * instance, but each get() returns a fresh PushService.
 */
package de.zendenia.tellero.app.push;

import dagger.internal.Provider;

public final class PushService_Factory implements Provider<PushService> {
  @Override
  public PushService get() {
    return newInstance();
  }

  public static PushService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushService newInstance() {
    return new PushService();
  }

  private static final class InstanceHolder {
    private static final PushService_Factory INSTANCE = new PushService_Factory();
  }
}
