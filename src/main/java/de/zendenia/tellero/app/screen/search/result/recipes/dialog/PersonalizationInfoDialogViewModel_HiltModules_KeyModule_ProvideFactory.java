/*
 * Exposes KeyModule's constant true through Dagger's Provider interface: get() boxes the result of
 * the static provide(), which forwards to
 * PersonalizationInfoDialogViewModel_HiltModules.KeyModule.provide(). The factory has no state, so
 * create() hands out one shared instance from a holder class that the JVM initialises on first
 * access.
 */
package de.zendenia.tellero.app.screen.search.result.recipes.dialog;

import dagger.internal.Provider;

public final class PersonalizationInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalizationInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalizationInfoDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PersonalizationInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizationInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
