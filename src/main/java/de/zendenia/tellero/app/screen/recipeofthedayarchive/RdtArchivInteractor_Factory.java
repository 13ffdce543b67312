/*
 * Dagger factory for RdtArchivInteractor. There is one shared factory instance, and each get call
 * returns a new interactor.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import dagger.internal.Factory;

public final class RdtArchivInteractor_Factory implements Factory<RdtArchivInteractor> {
  private static final RdtArchivInteractor_Factory INSTANCE = new RdtArchivInteractor_Factory();

  @Override
  public RdtArchivInteractor get() {
    return new RdtArchivInteractor();
  }

  public static Factory<RdtArchivInteractor> create() {
    return INSTANCE;
  }
}
