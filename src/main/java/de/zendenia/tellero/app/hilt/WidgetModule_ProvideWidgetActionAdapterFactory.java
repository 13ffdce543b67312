/*
 * Supplies the widget action adapter by calling WidgetModule.provideWidgetActionAdapter, which
 * takes no inputs. get() and the static method both go to the module on every call, so reuse of
 * one adapter instance has to come from the module or the binding's scope.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.redux.IWidgetActionAdapter;

public final class WidgetModule_ProvideWidgetActionAdapterFactory implements Provider<IWidgetActionAdapter> {
  private final WidgetModule module;

  public WidgetModule_ProvideWidgetActionAdapterFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public IWidgetActionAdapter get() {
    return provideWidgetActionAdapter(module);
  }

  public static WidgetModule_ProvideWidgetActionAdapterFactory create(WidgetModule module) {
    return new WidgetModule_ProvideWidgetActionAdapterFactory(module);
  }

  public static IWidgetActionAdapter provideWidgetActionAdapter(WidgetModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWidgetActionAdapter());
  }
}
