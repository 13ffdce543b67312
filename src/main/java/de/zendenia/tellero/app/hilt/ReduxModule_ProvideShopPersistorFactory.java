/*
 * Creates a ShopPersistor by handing a Context and a CoroutineContextProvider to
 * ReduxModule.provideShopPersistor. get() reads both stored providers and calls the static
 * provideShopPersistor, which invokes the module and rejects null. The static method can also be
 * called directly with ready values, bypassing the providers. No result is cached, so each get()
 * repeats the module call.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.shop.ShopPersistor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReduxModule_ProvideShopPersistorFactory implements Provider<ShopPersistor> {
  private final ReduxModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReduxModule_ProvideShopPersistorFactory(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ShopPersistor get() {
    // Each call fetches new values from both providers before delegating.
    return provideShopPersistor(module, contextProvider.get(), coroutineContextProvider.get());
  }

  public static ReduxModule_ProvideShopPersistorFactory create(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReduxModule_ProvideShopPersistorFactory(module, contextProvider, coroutineContextProvider);
  }

  public static ShopPersistor provideShopPersistor(ReduxModule instance, Context context,
      CoroutineContextProvider coroutineContextProvider) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopPersistor(context, coroutineContextProvider));
  }
}
