/*
 * Obtains ReweApi from the singleton PartnerButtonModule.INSTANCE with no arguments, throwing if
 * the module returns null.
 */
package de.tellero.component.partnerbutton.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.partnerbutton.api.ReweApi;

public abstract class PartnerButtonModule_ProvideReweApiFactory implements Provider {
  public static ReweApi provideReweApi() {
    return Preconditions.checkNotNullFromProvides(PartnerButtonModule.INSTANCE.provideReweApi());
  }
}
