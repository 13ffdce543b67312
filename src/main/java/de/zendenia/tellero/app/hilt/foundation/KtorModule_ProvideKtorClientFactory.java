/*
 * Supplies the Ktor HttpClient by calling KtorModule.INSTANCE.provideKtorClient() on every get().
 * It fails with a NullPointerException instead of returning null.
 */
package de.zendenia.tellero.app.hilt.foundation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class KtorModule_ProvideKtorClientFactory implements Provider<HttpClient> {
  @Override
  public HttpClient get() {
    return provideKtorClient();
  }

  public static KtorModule_ProvideKtorClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpClient provideKtorClient() {
    return Preconditions.checkNotNullFromProvides(KtorModule.INSTANCE.provideKtorClient());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder; JVM class initialization keeps it to
     * a single instance.
     */
    private static final KtorModule_ProvideKtorClientFactory INSTANCE = new KtorModule_ProvideKtorClientFactory();
  }
}
