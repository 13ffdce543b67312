/*
 * Takes no inputs: the singleton PartnerButtonModule.INSTANCE creates the BringApi, and a null
 * return is turned into an exception.
 */
package de.tellero.component.partnerbutton.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.partnerbutton.api.BringApi;

public abstract class PartnerButtonModule_ProvideBringApiFactory implements Provider {
  public static BringApi provideBringApi() {
    return Preconditions.checkNotNullFromProvides(PartnerButtonModule.INSTANCE.provideBringApi());
  }
}
