/*
 * Builds the IAdsPreferencesBridge for injection: get() obtains an IPreferencesFeature from its
 * provider and hands it, with the stored AdModule, to the static provideAdPreferencesBridge, which
 * calls the module and rejects a null result.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.ad.bridge.IAdsPreferencesBridge;
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

public final class AdModule_ProvideAdPreferencesBridgeFactory implements Provider<IAdsPreferencesBridge> {
  private final AdModule module;

  /**
   * Held as a provider rather than an instance, so the feature is only resolved when get() runs,
   * not when the factory is built.
   */
  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  public AdModule_ProvideAdPreferencesBridgeFactory(AdModule module,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    this.module = module;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
  }

  @Override
  public IAdsPreferencesBridge get() {
    return provideAdPreferencesBridge(module, preferencesFeatureProvider.get());
  }

  public static AdModule_ProvideAdPreferencesBridgeFactory create(AdModule module,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    return new AdModule_ProvideAdPreferencesBridgeFactory(module, preferencesFeatureProvider);
  }

  public static IAdsPreferencesBridge provideAdPreferencesBridge(AdModule instance,
      IPreferencesFeature preferencesFeature) {
    // Throws instead of returning null when the module gives no bridge.
    return Preconditions.checkNotNullFromProvides(instance.provideAdPreferencesBridge(preferencesFeature));
  }
}
