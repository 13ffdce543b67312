/*
 * Supplies RealTrackingService through Dagger's Provider interface: each get() builds a new
 * service with the no-argument constructor. create() returns one shared, stateless factory held in
 * a lazily initialised holder class.
 */
package de.zendenia.tellero.app.tracking;

import dagger.internal.Provider;

public final class RealTrackingService_Factory implements Provider<RealTrackingService> {
  @Override
  public RealTrackingService get() {
    return newInstance();
  }

  public static RealTrackingService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealTrackingService newInstance() {
    return new RealTrackingService();
  }

  private static final class InstanceHolder {
    private static final RealTrackingService_Factory INSTANCE = new RealTrackingService_Factory();
  }
}
