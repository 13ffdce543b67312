/*
 * Supplies CkMarkdownParser instances for dependency injection. The parser needs no dependencies,
 * so one shared factory object builds a fresh parser on every get call.
 */
package de.zendenia.tellero.app.redux.cms;

import dagger.internal.Provider;

public final class CkMarkdownParser_Factory implements Provider<CkMarkdownParser> {
  @Override
  public CkMarkdownParser get() {
    return newInstance();
  }

  public static CkMarkdownParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CkMarkdownParser newInstance() {
    return new CkMarkdownParser();
  }

  /**
   * The holder class means the single factory is built only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CkMarkdownParser_Factory INSTANCE = new CkMarkdownParser_Factory();
  }
}
