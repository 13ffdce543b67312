/*
 * Adapts a Dispatcher into an IWidgetDispatcher by passing it to
 * WidgetModule.provideWidgetDispatcher. get() fetches the Dispatcher from the stored provider and
 * delegates to the static provideWidgetDispatcher, which calls the module and rejects a null
 * result. Each get() call repeats this, since nothing is cached.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.redux.IWidgetDispatcher;
import de.zendenia.tellero.app.redux.common.Dispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetModule_ProvideWidgetDispatcherFactory implements Provider<IWidgetDispatcher> {
  private final WidgetModule module;

  private final javax.inject.Provider<Dispatcher> dispatcherProvider;

  public WidgetModule_ProvideWidgetDispatcherFactory(WidgetModule module,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IWidgetDispatcher get() {
    // The Dispatcher is obtained at call time, so its provider decides whether the same instance
    // is reused.
    return provideWidgetDispatcher(module, dispatcherProvider.get());
  }

  public static WidgetModule_ProvideWidgetDispatcherFactory create(WidgetModule module,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new WidgetModule_ProvideWidgetDispatcherFactory(module, dispatcherProvider);
  }

  public static IWidgetDispatcher provideWidgetDispatcher(WidgetModule instance,
      Dispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDispatcher(dispatcher));
  }
}
