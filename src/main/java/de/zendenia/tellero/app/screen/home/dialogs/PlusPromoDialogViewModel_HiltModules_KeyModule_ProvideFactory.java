/*
 * Exposes the promo dialog's KeyModule.provide, always true, as a Dagger Provider<Boolean>. get
 * boxes the static provide result, and create returns the one instance held in InstanceHolder.
 */
package de.zendenia.tellero.app.screen.home.dialogs;

import dagger.internal.Provider;

public final class PlusPromoDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusPromoDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlusPromoDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE on first access to this holder and only once, so every create call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final PlusPromoDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlusPromoDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
