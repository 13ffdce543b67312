/*
 * Produces the IDevSettingsRestartApp by giving a CkActivityProvider to
 * DevSettingsModule.provideDevSettingsRestartApp; get() resolves that provider each time and calls
 * the static method, so results are not cached by this class.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.devsettings.IDevSettingsRestartApp;

public final class DevSettingsModule_ProvideDevSettingsRestartAppFactory implements Provider<IDevSettingsRestartApp> {
  private final DevSettingsModule module;

  /**
   * Same CkActivityProvider type the ad activity factory takes; this class only forwards it and
   * never uses it itself.
   */
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public DevSettingsModule_ProvideDevSettingsRestartAppFactory(DevSettingsModule module,
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IDevSettingsRestartApp get() {
    return provideDevSettingsRestartApp(module, activityProvider.get());
  }

  public static DevSettingsModule_ProvideDevSettingsRestartAppFactory create(
      DevSettingsModule module, javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new DevSettingsModule_ProvideDevSettingsRestartAppFactory(module, activityProvider);
  }

  public static IDevSettingsRestartApp provideDevSettingsRestartApp(DevSettingsModule instance,
      CkActivityProvider activityProvider) {
    // Throws rather than return null if the module does.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsRestartApp(activityProvider));
  }
}
