/*
 * Supplies UrlToAction to Dagger without any dependencies.
 */
package de.zendenia.tellero.app.redux.navigation;

import dagger.internal.Factory;

public final class UrlToAction_Factory implements Factory<UrlToAction> {
  /**
   * One shared factory suffices because it holds no state. get still returns a new UrlToAction on
   * each call.
   */
  private static final UrlToAction_Factory INSTANCE = new UrlToAction_Factory();

  @Override
  public UrlToAction get() {
    return new UrlToAction();
  }

  public static Factory<UrlToAction> create() {
    return INSTANCE;
  }
}
