/*
 * Builds ShoppinglistSync instances for a Dagger graph. get() calls each of the four providers
 * once and passes database, API, user service and device info to the constructor in that order,
 * returning a new instance every call. The static create only stores the providers; nothing is
 * resolved until get() runs.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class ShoppinglistSync_Factory implements Factory<ShoppinglistSync> {
  private final Provider<DatabaseService> databaseProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public ShoppinglistSync_Factory(Provider<DatabaseService> databaseProvider,
      Provider<ApiService> apiProvider, Provider<UserService> userServiceProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ShoppinglistSync get() {
    return new ShoppinglistSync(databaseProvider.get(), apiProvider.get(), userServiceProvider.get(), deviceInfoProvider.get());
  }

  public static Factory<ShoppinglistSync> create(Provider<DatabaseService> databaseProvider,
      Provider<ApiService> apiProvider, Provider<UserService> userServiceProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new ShoppinglistSync_Factory(databaseProvider, apiProvider, userServiceProvider, deviceInfoProvider);
  }
}
