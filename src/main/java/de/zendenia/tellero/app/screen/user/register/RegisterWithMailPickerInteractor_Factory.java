/*
 * Supplies RegisterWithMailPickerInteractor instances, taking a ContextProvider from its provider
 * on each get() call. The static newRegisterWithMailPickerInteractor builds one directly from a
 * given ContextProvider, with no provider involved.
 */
package de.zendenia.tellero.app.screen.user.register;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class RegisterWithMailPickerInteractor_Factory
    implements Factory<RegisterWithMailPickerInteractor> {
  private final Provider<ContextProvider> contextProvider;

  public RegisterWithMailPickerInteractor_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterWithMailPickerInteractor get() {
    // The provider is read on each call, so every interactor gets whatever ContextProvider the
    // provider returns at that moment.
    return new RegisterWithMailPickerInteractor(contextProvider.get());
  }

  public static Factory<RegisterWithMailPickerInteractor> create(
      Provider<ContextProvider> contextProvider) {
    return new RegisterWithMailPickerInteractor_Factory(contextProvider);
  }

  /** Proxies {@link RegisterWithMailPickerInteractor#RegisterWithMailPickerInteractor} */
  public static RegisterWithMailPickerInteractor newRegisterWithMailPickerInteractor(
      ContextProvider contextProvider) {
    return new RegisterWithMailPickerInteractor(contextProvider);
  }
}
