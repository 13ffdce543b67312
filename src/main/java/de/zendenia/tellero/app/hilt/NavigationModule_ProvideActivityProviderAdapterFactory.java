/*
 * Supplies an IActivityProviderAdapter to Dagger. Each get() pulls a CkActivityProvider from the
 * injected provider and passes it to NavigationModule.INSTANCE.provideActivityProviderAdapter,
 * then null-checks the result.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.navigation.adapter.IActivityProviderAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideActivityProviderAdapterFactory implements Provider<IActivityProviderAdapter> {
  // Read on every get() rather than once, so whether adapters share one CkActivityProvider depends
  // on how that provider is scoped.
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public NavigationModule_ProvideActivityProviderAdapterFactory(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IActivityProviderAdapter get() {
    return provideActivityProviderAdapter(activityProvider.get());
  }

  public static NavigationModule_ProvideActivityProviderAdapterFactory create(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new NavigationModule_ProvideActivityProviderAdapterFactory(activityProvider);
  }

  public static IActivityProviderAdapter provideActivityProviderAdapter(
      CkActivityProvider activityProvider) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the dependent.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideActivityProviderAdapter(activityProvider));
  }
}
