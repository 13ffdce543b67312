/*
 * Exposes the UserNutritionFormViewModel key flag as a Provider<Boolean>. get() boxes provide(),
 * which delegates to KeyModule.provide() and so always yields true. create() hands back one shared
 * instance.
 */
package de.zendenia.tellero.app.screen.settings.user;

import dagger.internal.Provider;

public final class UserNutritionFormViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserNutritionFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserNutritionFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, the first time create() touches this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final UserNutritionFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNutritionFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
