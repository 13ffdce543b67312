/*
 * Exposes KeyModule's boolean through the Provider interface: get boxes the result of provide,
 * which defers to KeyModule.provide and so always yields true.
 */
package de.zendenia.tellero.app.screen.outofsupport;

import dagger.internal.Provider;

public final class OutOfSupportDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OutOfSupportDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OutOfSupportDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder only on the first create call, so the one shared instance is built
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final OutOfSupportDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutOfSupportDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
