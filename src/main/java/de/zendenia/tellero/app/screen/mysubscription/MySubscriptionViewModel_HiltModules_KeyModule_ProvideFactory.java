/*
 * Supplies MySubscriptionViewModel_HiltModules.KeyModule's constant true as a Provider, with get
 * boxing it to Boolean.
 */
package de.zendenia.tellero.app.screen.mysubscription;

import dagger.internal.Provider;

public final class MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MySubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when the JVM first initialises this holder class, on the first create
   * call. Every later create returns that same object without any locking.
   */
  private static final class InstanceHolder {
    private static final MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
