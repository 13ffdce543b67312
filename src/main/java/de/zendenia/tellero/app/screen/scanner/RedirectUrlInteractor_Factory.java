/*
 * Supplies RedirectUrlInteractor with no dependencies. One shared factory exists, but each get()
 * returns a new interactor.
 */
package de.zendenia.tellero.app.screen.scanner;

import dagger.internal.Factory;

public final class RedirectUrlInteractor_Factory implements Factory<RedirectUrlInteractor> {
  private static final RedirectUrlInteractor_Factory INSTANCE = new RedirectUrlInteractor_Factory();

  @Override
  public RedirectUrlInteractor get() {
    return new RedirectUrlInteractor();
  }

  public static Factory<RedirectUrlInteractor> create() {
    return INSTANCE;
  }
}
