/*
 * Builds FileStorageFeature objects for Dagger injection: get() takes a Context from the stored
 * provider and passes it through newInstance to the feature's constructor, so every call returns a
 * new feature.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

public final class FileStorageFeature_Factory implements Provider<FileStorageFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public FileStorageFeature_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorageFeature get() {
    return newInstance(contextProvider.get());
  }

  public static FileStorageFeature_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new FileStorageFeature_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Context.
   */
  public static FileStorageFeature newInstance(Context context) {
    return new FileStorageFeature(context);
  }
}
