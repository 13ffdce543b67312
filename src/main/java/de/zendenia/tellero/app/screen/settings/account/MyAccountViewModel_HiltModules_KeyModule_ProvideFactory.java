package de.zendenia.tellero.app.screen.settings.account;

import dagger.internal.Provider;

/**
 * Wraps KeyModule.provide() for MyAccountViewModel as a Provider whose get() boxes that method's
 * constant true into a Boolean.
 */
public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads lazily and creates one shared, stateless instance on first use, so
   * every create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
