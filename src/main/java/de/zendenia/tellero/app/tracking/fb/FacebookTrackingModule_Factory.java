/*
 * Supplies FacebookTrackingModule instances for dependency injection. Each get() asks both
 * providers for their current ContextProvider and PreferencesService and constructs a new module.
 * That module at once registers its action mapping and creates its logger from the context. Member
 * injection is applied before the module is returned.
 */
package de.zendenia.tellero.app.tracking.fb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class FacebookTrackingModule_Factory implements Factory<FacebookTrackingModule> {
  private final MembersInjector<FacebookTrackingModule> facebookTrackingModuleMembersInjector;

  /**
   * Holds a provider of ContextProvider, not a ContextProvider itself; get() unwraps it.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<PreferencesService> preferencesProvider;

  public FacebookTrackingModule_Factory(
      MembersInjector<FacebookTrackingModule> facebookTrackingModuleMembersInjector,
      Provider<ContextProvider> contextProvider,
      Provider<PreferencesService> preferencesProvider) {
    this.facebookTrackingModuleMembersInjector = facebookTrackingModuleMembersInjector;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FacebookTrackingModule get() {
    return MembersInjectors.injectMembers(
        facebookTrackingModuleMembersInjector,
        new FacebookTrackingModule(contextProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static entry point that only stores the three dependencies; nothing is built until get() is
   * called.
   */
  public static Factory<FacebookTrackingModule> create(
      MembersInjector<FacebookTrackingModule> facebookTrackingModuleMembersInjector,
      Provider<ContextProvider> contextProvider,
      Provider<PreferencesService> preferencesProvider) {
    return new FacebookTrackingModule_Factory(
        facebookTrackingModuleMembersInjector, contextProvider, preferencesProvider);
  }
}
