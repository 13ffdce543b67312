/*
 * Dagger factory for ResourcesService: get() reads the current Context from its provider and
 * passes it to newInstance, producing a new ResourcesService on each call, while create only wraps
 * the provider without constructing anything.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import dagger.internal.Provider;

public final class ResourcesService_Factory implements Provider<ResourcesService> {
  private final javax.inject.Provider<Context> contextProvider;

  public ResourcesService_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesService get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesService_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ResourcesService_Factory(contextProvider);
  }

  public static ResourcesService newInstance(Context context) {
    return new ResourcesService(context);
  }
}
