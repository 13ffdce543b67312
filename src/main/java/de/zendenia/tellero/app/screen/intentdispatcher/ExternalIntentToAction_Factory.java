/*
 * Dagger factory for ExternalIntentToAction. create always returns the same shared factory, while
 * each get call builds a new ExternalIntentToAction.
 */
package de.zendenia.tellero.app.screen.intentdispatcher;

import dagger.internal.Factory;

public final class ExternalIntentToAction_Factory implements Factory<ExternalIntentToAction> {
  private static final ExternalIntentToAction_Factory INSTANCE = new ExternalIntentToAction_Factory();

  @Override
  public ExternalIntentToAction get() {
    return new ExternalIntentToAction();
  }

  public static Factory<ExternalIntentToAction> create() {
    return INSTANCE;
  }
}
