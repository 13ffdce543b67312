/*
 * Supplies the IDevSettingsSelectorAdapter by handing the TypedStore to
 * DevSettingsModule.provideDevSettingsSelectors; get() resolves the store from its provider and
 * delegates to the static method, which null-checks the result.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.devsettings.redux.IDevSettingsSelectorAdapter;

import org.obratra.TypedStore;

public final class DevSettingsModule_ProvideDevSettingsSelectorsFactory implements Provider<IDevSettingsSelectorAdapter> {
  private final DevSettingsModule module;

  private final javax.inject.Provider<TypedStore> storeProvider;

  public DevSettingsModule_ProvideDevSettingsSelectorsFactory(DevSettingsModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IDevSettingsSelectorAdapter get() {
    // The store is looked up on each call, so whatever instance storeProvider returns at that
    // moment is the one passed on.
    return provideDevSettingsSelectors(module, storeProvider.get());
  }

  public static DevSettingsModule_ProvideDevSettingsSelectorsFactory create(DevSettingsModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    return new DevSettingsModule_ProvideDevSettingsSelectorsFactory(module, storeProvider);
  }

  public static IDevSettingsSelectorAdapter provideDevSettingsSelectors(DevSettingsModule instance,
      TypedStore store) {
    // A null adapter from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsSelectors(store));
  }
}
