/*
 * Fills MainActivity's activityProvider field. injectMembers resolves a CkActivityProvider from
 * the held provider and passes it to the static injectActivityProvider, which writes the field.
 */
package de.zendenia.tellero.app.screen;

import dagger.MembersInjector;

import de.zendenia.tellero.app.hilt.CkActivityProvider;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CkActivityProvider> activityProvider;

  public MainActivity_MembersInjector(Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CkActivityProvider> activityProvider) {
    return new MainActivity_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectActivityProvider(instance, activityProvider.get());
  }

  /**
   * Writes the field directly, so activityProvider must stay visible from this package. It can
   * also be called to set the field without a provider.
   */
  public static void injectActivityProvider(MainActivity instance,
      CkActivityProvider activityProvider) {
    instance.activityProvider = activityProvider;
  }
}
