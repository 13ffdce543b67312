/*
 * Exposes the String from ServicesModule.provideBase64EncodedPublicKey to the graph, calling the
 * module anew on each get().
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideBase64EncodedPublicKeyFactory implements Factory<String> {
  private final ServicesModule module;

  public ServicesModule_ProvideBase64EncodedPublicKeyFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null key fails here with NullPointerException; the static proxy below skips this check and
    // returns whatever the module gives.
    return Preconditions.checkNotNull(module.provideBase64EncodedPublicKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ServicesModule module) {
    return new ServicesModule_ProvideBase64EncodedPublicKeyFactory(module);
  }

  public static String proxyProvideBase64EncodedPublicKey(ServicesModule instance) {
    return instance.provideBase64EncodedPublicKey();
  }
}
