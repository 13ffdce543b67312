/*
 * Dagger factory that hands out a new FeatureMovedInteractor on each get call, while create always
 * returns one shared, stateless factory instance.
 */
package de.zendenia.tellero.app.views.dialog.featuremoved;

import dagger.internal.Factory;

public final class FeatureMovedInteractor_Factory implements Factory<FeatureMovedInteractor> {
  private static final FeatureMovedInteractor_Factory INSTANCE =
      new FeatureMovedInteractor_Factory();

  @Override
  public FeatureMovedInteractor get() {
    return new FeatureMovedInteractor();
  }

  public static Factory<FeatureMovedInteractor> create() {
    return INSTANCE;
  }
}
