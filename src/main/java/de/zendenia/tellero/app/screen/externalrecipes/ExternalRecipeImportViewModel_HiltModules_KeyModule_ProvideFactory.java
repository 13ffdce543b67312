/*
 * Wraps KeyModule.provide() as a Boolean provider, and create() always hands back one shared
 * factory instance.
 */
package de.zendenia.tellero.app.screen.externalrecipes;

import dagger.internal.Provider;

public final class ExternalRecipeImportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed into a Boolean here.
    return provide();
  }

  public static ExternalRecipeImportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalRecipeImportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and JVM class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final ExternalRecipeImportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalRecipeImportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
