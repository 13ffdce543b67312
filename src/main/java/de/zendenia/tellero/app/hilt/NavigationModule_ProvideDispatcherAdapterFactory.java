/*
 * Supplies an INavigationDispatcherAdapter from NavigationModule.INSTANCE. The factory needs no
 * inputs, so every create() call returns one shared factory object.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.navigation.redux.adapter.INavigationDispatcherAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideDispatcherAdapterFactory implements Provider<INavigationDispatcherAdapter> {
  @Override
  public INavigationDispatcherAdapter get() {
    return provideDispatcherAdapter();
  }

  public static NavigationModule_ProvideDispatcherAdapterFactory create() {
    // The holder class is initialized on first use, so the single factory is built lazily and
    // needs no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static INavigationDispatcherAdapter provideDispatcherAdapter() {
    // Each call goes back to the module, so whether the adapter is shared depends on that method,
    // and a null result throws.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideDispatcherAdapter());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvideDispatcherAdapterFactory INSTANCE = new NavigationModule_ProvideDispatcherAdapterFactory();
  }
}
