/*
 * Supplies the kotlinx.serialization Json instance from ServicesModule.INSTANCE.provideJson. Since
 * it has no dependencies, create returns one shared factory.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class ServicesModule_ProvideJsonFactory implements Provider {
  @Override
  public Json get() {
    return provideJson();
  }

  public static ServicesModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideJson());
  }

  /**
   * The JVM initializes this class once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ServicesModule_ProvideJsonFactory INSTANCE = new ServicesModule_ProvideJsonFactory();
  }
}
