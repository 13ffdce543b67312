/*
 * Assembles the BringMiddleware from four dependencies: the API client, the advertising-ID bridge,
 * a coroutine context provider and the partner button action adapter. They are forwarded in that
 * order to the singleton PartnerButtonModule.INSTANCE, and a null middleware triggers an exception
 * instead of reaching the caller.
 */
package de.tellero.component.partnerbutton.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.partnerbutton.api.BringApi;
import de.tellero.component.partnerbutton.bridge.IAdvertisingIdBridge;
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter;
import de.tellero.component.partnerbutton.redux.bring.BringMiddleware;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public abstract class PartnerButtonModule_ProvideBringMiddlewareFactory implements Provider {
  public static BringMiddleware provideBringMiddleware(BringApi bringApi,
      IAdvertisingIdBridge advertisingIdBridge, CoroutineContextProvider coroutineContextProvider,
      PartnerButtonActionAdapter actionAdapter) {
    return Preconditions.checkNotNullFromProvides(PartnerButtonModule.INSTANCE.provideBringMiddleware(bringApi, advertisingIdBridge, coroutineContextProvider, actionAdapter));
  }
}
