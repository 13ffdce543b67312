/*
 * Dagger factory for ExternalUrlInteractor. It has no dependencies, so create returns one shared
 * factory, and get builds a new interactor on each call.
 */
package de.zendenia.tellero.app.screen.intentdispatcher;

import dagger.internal.Factory;

public final class ExternalUrlInteractor_Factory implements Factory<ExternalUrlInteractor> {
  private static final ExternalUrlInteractor_Factory INSTANCE = new ExternalUrlInteractor_Factory();

  @Override
  public ExternalUrlInteractor get() {  
    return new ExternalUrlInteractor();
  }

  public static Factory<ExternalUrlInteractor> create() {  
    return INSTANCE;
  }
}
