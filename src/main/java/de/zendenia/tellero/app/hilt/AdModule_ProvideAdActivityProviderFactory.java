/*
 * Supplies an IAdActivityProvider by passing a CkActivityProvider, pulled from an injected
 * provider, into AdModule.provideAdActivityProvider; get() fetches the dependency and defers to
 * the static method.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.ad.ada.di.IAdActivityProvider;

public final class AdModule_ProvideAdActivityProviderFactory implements Provider<IAdActivityProvider> {
  private final AdModule module;

  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public AdModule_ProvideAdActivityProviderFactory(AdModule module,
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IAdActivityProvider get() {
    // The dependency is fetched anew on each call and no result is kept, so every get() runs the
    // module method again.
    return provideAdActivityProvider(module, activityProvider.get());
  }

  public static AdModule_ProvideAdActivityProviderFactory create(AdModule module,
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new AdModule_ProvideAdActivityProviderFactory(module, activityProvider);
  }

  public static IAdActivityProvider provideAdActivityProvider(AdModule instance,
      CkActivityProvider activityProvider) {
    // Fails with an exception when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdActivityProvider(activityProvider));
  }
}
