/*
 * Builds the ReweMiddleware by forwarding the API, the coroutine context provider and the action
 * adapter to PartnerButtonModule.INSTANCE; unlike the BringMiddleware factory it takes no
 * advertising-ID bridge. A null result is rejected with an exception.
 */
package de.tellero.component.partnerbutton.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.partnerbutton.api.ReweApi;
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter;
import de.tellero.component.partnerbutton.redux.rewe.ReweMiddleware;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public abstract class PartnerButtonModule_ProvideReweMiddlewareFactory implements Provider {
  public static ReweMiddleware provideReweMiddleware(ReweApi reweApi,
      CoroutineContextProvider coroutineContextProvider,
      PartnerButtonActionAdapter actionAdapter) {
    return Preconditions.checkNotNullFromProvides(PartnerButtonModule.INSTANCE.provideReweMiddleware(reweApi, coroutineContextProvider, actionAdapter));
  }
}
