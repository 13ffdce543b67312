/*
 * Supplies the widget IWidgetAdapter from WidgetModule.INSTANCE.provideWidgetAdapter, which takes
 * no inputs, and rejects a null result with NullPointerException.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.di.IWidgetAdapter;

public final class WidgetModule_ProvideWidgetAdapterFactory implements Provider {
  @Override
  public final IWidgetAdapter get() {
    return provideWidgetAdapter();
  }

  public static WidgetModule_ProvideWidgetAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IWidgetAdapter provideWidgetAdapter() {
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideWidgetAdapter());
  }

  /**
   * Holder class initialised by the JVM on first access, giving create() a single lazily built
   * factory.
   */
  private static final class InstanceHolder {
    private static final WidgetModule_ProvideWidgetAdapterFactory INSTANCE = new WidgetModule_ProvideWidgetAdapterFactory();
  }
}
