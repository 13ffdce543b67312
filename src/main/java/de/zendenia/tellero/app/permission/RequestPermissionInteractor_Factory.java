/*
 * Supplies RequestPermissionInteractor instances: each get() builds a new one around the
 * ContextProvider obtained from the held provider, so the interactor resolves its Activity at
 * request time rather than at creation.
 */
package de.zendenia.tellero.app.permission;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class RequestPermissionInteractor_Factory implements Factory<RequestPermissionInteractor> {
  private final Provider<ContextProvider> contextProvider;

  public RequestPermissionInteractor_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestPermissionInteractor get() {
    return new RequestPermissionInteractor(contextProvider.get());
  }

  public static Factory<RequestPermissionInteractor> create(
      Provider<ContextProvider> contextProvider) {
    return new RequestPermissionInteractor_Factory(contextProvider);
  }
}
