/*
 * Turns the app's Dispatcher into the IDevSettingsDispatcherAdapter the dev settings feature asks
 * for, by passing it to DevSettingsModule.provideDevSettingsDispatcher; get() resolves the
 * Dispatcher and goes through the static method, which adds a null check.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.devsettings.redux.IDevSettingsDispatcherAdapter;
import de.zendenia.tellero.app.redux.common.Dispatcher;

public final class DevSettingsModule_ProvideDevSettingsDispatcherFactory implements Provider<IDevSettingsDispatcherAdapter> {
  private final DevSettingsModule module;

  /**
   * Resolved inside get(), not in the constructor, so building the factory does not require a
   * Dispatcher yet.
   */
  private final javax.inject.Provider<Dispatcher> dispatcherProvider;

  public DevSettingsModule_ProvideDevSettingsDispatcherFactory(DevSettingsModule module,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IDevSettingsDispatcherAdapter get() {
    return provideDevSettingsDispatcher(module, dispatcherProvider.get());
  }

  public static DevSettingsModule_ProvideDevSettingsDispatcherFactory create(
      DevSettingsModule module, javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new DevSettingsModule_ProvideDevSettingsDispatcherFactory(module, dispatcherProvider);
  }

  public static IDevSettingsDispatcherAdapter provideDevSettingsDispatcher(DevSettingsModule instance,
      Dispatcher dispatcher) {
    // An exception here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsDispatcher(dispatcher));
  }
}
