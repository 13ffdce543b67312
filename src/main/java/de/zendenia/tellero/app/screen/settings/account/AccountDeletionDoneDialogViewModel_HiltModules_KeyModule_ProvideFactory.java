package de.zendenia.tellero.app.screen.settings.account;

import dagger.internal.Provider;

/**
 * Wraps KeyModule.provide() for AccountDeletionDoneDialogViewModel as a Provider whose get() boxes
 * that method's constant true into a Boolean.
 */
public final class AccountDeletionDoneDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDeletionDoneDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDeletionDoneDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads lazily and creates one shared, stateless instance the first time it is
   * used, so every call to create() returns that same object without building new ones.
   */
  private static final class InstanceHolder {
    private static final AccountDeletionDoneDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionDoneDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
