/*
 * Supplies a new IndexFeature on each get call. create always returns the one shared factory
 * instance, which holds no state.
 */
package de.zendenia.tellero.app.redux.shared.index;

import dagger.internal.Factory;

public final class IndexFeature_Factory implements Factory<IndexFeature> {
  private static final IndexFeature_Factory INSTANCE = new IndexFeature_Factory();

  @Override
  public IndexFeature get() {
    return new IndexFeature();
  }

  public static Factory<IndexFeature> create() {
    return INSTANCE;
  }
}
