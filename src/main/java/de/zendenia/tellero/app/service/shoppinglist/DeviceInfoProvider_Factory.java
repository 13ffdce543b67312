/*
 * create hands out one shared stateless factory, while each get() still returns a new
 * DeviceInfoProvider.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import dagger.internal.Factory;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
  private static final DeviceInfoProvider_Factory INSTANCE = new DeviceInfoProvider_Factory();

  @Override
  public DeviceInfoProvider get() {
    return new DeviceInfoProvider();
  }

  public static Factory<DeviceInfoProvider> create() {
    return INSTANCE;
  }
}
