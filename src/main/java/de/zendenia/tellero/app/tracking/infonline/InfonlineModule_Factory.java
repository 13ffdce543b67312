/*
 * Dagger factory for InfonlineModule. get() constructs a new module from the provided Context and
 * PreferencesService, then runs the members injector on it. The constructor itself initialises the
 * IOL session and subscribes to the preference, so each get() call repeats that setup for a new
 * module. create() is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.tracking.infonline;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class InfonlineModule_Factory implements Factory<InfonlineModule> {
  private final MembersInjector<InfonlineModule> infonlineModuleMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public InfonlineModule_Factory(
      MembersInjector<InfonlineModule> infonlineModuleMembersInjector,
      Provider<Context> contextProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.infonlineModuleMembersInjector = infonlineModuleMembersInjector;
    this.contextProvider = contextProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public InfonlineModule get() {
    // Construction comes before member injection, so the module's constructor can use only its two
    // parameters.
    return MembersInjectors.injectMembers(
        infonlineModuleMembersInjector,
        new InfonlineModule(contextProvider.get(), preferencesServiceProvider.get()));
  }

  public static Factory<InfonlineModule> create(
      MembersInjector<InfonlineModule> infonlineModuleMembersInjector,
      Provider<Context> contextProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new InfonlineModule_Factory(
        infonlineModuleMembersInjector, contextProvider, preferencesServiceProvider);
  }
}
