/*
 * Dagger Factory for IngredientsInteractor. create() always hands back one shared factory
 * instance, while each get() builds a new interactor that takes no dependencies.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients;

import dagger.internal.Factory;

public final class IngredientsInteractor_Factory implements Factory<IngredientsInteractor> {
  private static final IngredientsInteractor_Factory INSTANCE = new IngredientsInteractor_Factory();

  @Override
  public IngredientsInteractor get() {
    return new IngredientsInteractor();
  }

  public static Factory<IngredientsInteractor> create() {
    return INSTANCE;
  }
}
