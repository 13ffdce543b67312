package de.zendenia.tellero.app.screen.settings.account;

import dagger.internal.Provider;

/**
 * Wraps KeyModule.provide() for AccountDeletionDialogViewModel as a Provider whose get() boxes
 * that method's constant true into a Boolean.
 */
public final class AccountDeletionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDeletionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDeletionDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads lazily and creates one shared, stateless instance the first time it is
   * used, so every call to create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final AccountDeletionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
