/*
 * Wraps AgbUpdateInfoViewModel_HiltModules.KeyModule.provide, which always yields true, in a
 * Provider<Boolean>; create hands out one shared instance.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog;

import dagger.internal.Provider;

public final class AgbUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean to satisfy the Provider interface.
    return provide();
  }

  public static AgbUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgbUpdateInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AgbUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgbUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
