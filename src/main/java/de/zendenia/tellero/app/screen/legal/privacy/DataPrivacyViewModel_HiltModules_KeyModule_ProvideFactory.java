/*
 * Serves DataPrivacyViewModel_HiltModules.KeyModule.provide, which is always true, through a
 * Provider<Boolean> whose create method returns one shared instance.
 */
package de.zendenia.tellero.app.screen.legal.privacy;

import dagger.internal.Provider;

public final class DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataPrivacyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first use of create, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
