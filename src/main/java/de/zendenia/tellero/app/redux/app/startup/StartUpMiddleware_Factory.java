/*
 * Assembles the StartUpMiddleware from six collaborators: the Context, PushService,
 * CoilRequestInterceptor, CoroutineContextProvider, IabBridgeService and IPreferencesFeature. Each
 * arrives as a provider and stays unresolved until get(). get() calls all six in the order listed
 * and forwards the results to newInstance. Whatever work those providers do to produce their
 * objects happens inside that get() call, not when the factory is built. Nothing is cached here,
 * so each get() returns a new middleware.
 */
package de.zendenia.tellero.app.redux.app.startup;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.network.coil.CoilRequestInterceptor;
import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;
import de.zendenia.tellero.app.service.IabBridgeService;

public final class StartUpMiddleware_Factory implements Provider<StartUpMiddleware> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PushService> pushServiceProvider;

  private final javax.inject.Provider<CoilRequestInterceptor> coilRequestInterceptorProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<IabBridgeService> iabBridgeServiceProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeaturesProvider;

  /**
   * Only assigns the six providers; none is invoked, so building the factory does not create any
   * dependency.
   */
  public StartUpMiddleware_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<CoilRequestInterceptor> coilRequestInterceptorProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IabBridgeService> iabBridgeServiceProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeaturesProvider) {
    this.contextProvider = contextProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.coilRequestInterceptorProvider = coilRequestInterceptorProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.iabBridgeServiceProvider = iabBridgeServiceProvider;
    this.preferencesFeaturesProvider = preferencesFeaturesProvider;
  }

  @Override
  public StartUpMiddleware get() {
    // Java evaluates these six get() calls left to right, so a provider that throws stops
    // construction before any later provider is asked, and no middleware is created.
    return newInstance(contextProvider.get(), pushServiceProvider.get(), coilRequestInterceptorProvider.get(), coroutineContextProvider.get(), iabBridgeServiceProvider.get(), preferencesFeaturesProvider.get());
  }

  public static StartUpMiddleware_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PushService> pushServiceProvider,
      javax.inject.Provider<CoilRequestInterceptor> coilRequestInterceptorProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IabBridgeService> iabBridgeServiceProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeaturesProvider) {
    return new StartUpMiddleware_Factory(contextProvider, pushServiceProvider, coilRequestInterceptorProvider, coroutineContextProvider, iabBridgeServiceProvider, preferencesFeaturesProvider);
  }

  /**
   * Parameter order must match the StartUpMiddleware constructor; get() routes through here, so
   * this is the single constructor call to keep in step with that class.
   */
  public static StartUpMiddleware newInstance(Context context, PushService pushService,
      CoilRequestInterceptor coilRequestInterceptor,
      CoroutineContextProvider coroutineContextProvider, IabBridgeService iabBridgeService,
      IPreferencesFeature preferencesFeatures) {
    return new StartUpMiddleware(context, pushService, coilRequestInterceptor, coroutineContextProvider, iabBridgeService, preferencesFeatures);
  }
}
