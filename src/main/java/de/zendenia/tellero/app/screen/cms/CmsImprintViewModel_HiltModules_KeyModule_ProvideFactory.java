/*
 * Wraps KeyModule.provide() as a Provider<Boolean> that always yields true, and create() returns
 * one shared instance.
 */
package de.zendenia.tellero.app.screen.cms;

import dagger.internal.Provider;

public final class CmsImprintViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmsImprintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmsImprintViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created once, when create() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final CmsImprintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmsImprintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
