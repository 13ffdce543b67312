/*
 * Supplies the IShortVideoSelectorAdapter, which RecipeDetailModule builds without any input, so
 * the factory keeps no fields and is shared as a single instance.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.recipedetail.redux.adapter.IShortVideoSelectorAdapter;

public final class RecipeDetailModule_ProvideVideoSelectorsFactory implements Provider {
  @Override
  public final IShortVideoSelectorAdapter get() {
    return provideVideoSelectors();
  }

  public static RecipeDetailModule_ProvideVideoSelectorsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IShortVideoSelectorAdapter provideVideoSelectors() {
    return Preconditions.checkNotNullFromProvides(RecipeDetailModule.INSTANCE.provideVideoSelectors());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE the first time create() touches this class, so every
   * create() call returns the same factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RecipeDetailModule_ProvideVideoSelectorsFactory INSTANCE = new RecipeDetailModule_ProvideVideoSelectorsFactory();
  }
}
