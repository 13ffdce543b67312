/*
 * Creates OutbrainFeature for dependency injection from an Android Context provider. get resolves
 * the context, and newInstance builds a fresh feature with it on each call.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

public final class OutbrainFeature_Factory implements Provider<OutbrainFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public OutbrainFeature_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OutbrainFeature get() {
    return newInstance(contextProvider.get());
  }

  public static OutbrainFeature_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new OutbrainFeature_Factory(contextProvider);
  }

  /**
   * A static constructor wrapper for callers that already hold a Context.
   */
  public static OutbrainFeature newInstance(Context context) {
    return new OutbrainFeature(context);
  }
}
