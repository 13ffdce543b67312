/*
 * Supplies the widget IWidgetActionAdapter, which WidgetModule creates with no dependencies, so
 * one stateless factory instance serves every request.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.redux.IWidgetActionAdapter;

public final class WidgetModule_ProvideWidgetActionAdapterFactory implements Provider {
  @Override
  public final IWidgetActionAdapter get() {
    // Only the factory is shared; get() still calls the module every time and returns whatever it
    // builds, after the null check.
    return provideWidgetActionAdapter();
  }

  public static WidgetModule_ProvideWidgetActionAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IWidgetActionAdapter provideWidgetActionAdapter() {
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideWidgetActionAdapter());
  }

  private static final class InstanceHolder {
    private static final WidgetModule_ProvideWidgetActionAdapterFactory INSTANCE = new WidgetModule_ProvideWidgetActionAdapterFactory();
  }
}
