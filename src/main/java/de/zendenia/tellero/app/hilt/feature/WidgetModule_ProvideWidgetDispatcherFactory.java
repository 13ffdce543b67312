/*
 * Wraps the app Dispatcher as the widget feature's IWidgetDispatcher: get() resolves a Dispatcher
 * from the provider given to create() and passes it to
 * WidgetModule.INSTANCE.provideWidgetDispatcher, throwing NullPointerException if the module
 * returns null.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.redux.IWidgetDispatcher;
import de.zendenia.tellero.app.redux.common.Dispatcher;

public final class WidgetModule_ProvideWidgetDispatcherFactory implements Provider {
  private final javax.inject.Provider dispatcherProvider;


  public WidgetModule_ProvideWidgetDispatcherFactory(
      javax.inject.Provider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final IWidgetDispatcher get() {
    // A provider returning something other than a Dispatcher fails here with ClassCastException,
    // before the module is reached.
    return provideWidgetDispatcher((Dispatcher) dispatcherProvider.get());
  }

  public static WidgetModule_ProvideWidgetDispatcherFactory create(
      javax.inject.Provider dispatcherProvider) {
    return new WidgetModule_ProvideWidgetDispatcherFactory(dispatcherProvider);
  }

  public static IWidgetDispatcher provideWidgetDispatcher(Dispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideWidgetDispatcher(dispatcher));
  }
}
