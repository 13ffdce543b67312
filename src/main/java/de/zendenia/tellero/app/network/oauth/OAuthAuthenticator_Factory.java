/*
 * Assembles an OAuthAuthenticator from a Context, the IOAuthFeature and a
 * CoroutineContextProvider. The three providers are stored at construction and read only in get().
 * get() fetches one value from each in declaration order and passes them to newInstance. Every
 * call yields a new authenticator, since this class keeps no instance of its own.
 */
package de.zendenia.tellero.app.network.oauth;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;

public final class OAuthAuthenticator_Factory implements Provider<OAuthAuthenticator> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Source of the OAuth feature handed to the authenticator; queried once per get() call.
   */
  private final javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public OAuthAuthenticator_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.oAuthFeatureProvider = oAuthFeatureProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public OAuthAuthenticator get() {
    return newInstance(contextProvider.get(), oAuthFeatureProvider.get(), coroutineContextProvider.get());
  }

  public static OAuthAuthenticator_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new OAuthAuthenticator_Factory(contextProvider, oAuthFeatureProvider, coroutineContextProvider);
  }

  /**
   * Static path for callers that already have the three values; get() also goes through here, so
   * this is the only constructor call in the class.
   */
  public static OAuthAuthenticator newInstance(Context context, IOAuthFeature oAuthFeature,
      CoroutineContextProvider coroutineContextProvider) {
    return new OAuthAuthenticator(context, oAuthFeature, coroutineContextProvider);
  }
}
