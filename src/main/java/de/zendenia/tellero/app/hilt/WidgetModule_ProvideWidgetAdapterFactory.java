/*
 * Supplies the widget adapter through WidgetModule.provideWidgetAdapter with no dependencies;
 * get() delegates to the static method on each call.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.di.IWidgetAdapter;

public final class WidgetModule_ProvideWidgetAdapterFactory implements Provider<IWidgetAdapter> {
  private final WidgetModule module;

  public WidgetModule_ProvideWidgetAdapterFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public IWidgetAdapter get() {
    return provideWidgetAdapter(module);
  }

  public static WidgetModule_ProvideWidgetAdapterFactory create(WidgetModule module) {
    return new WidgetModule_ProvideWidgetAdapterFactory(module);
  }

  public static IWidgetAdapter provideWidgetAdapter(WidgetModule module) {
    // A null return from the module is turned into an exception here instead of being passed to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideWidgetAdapter());
  }
}
