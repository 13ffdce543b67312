/*
 * Supplies RecipeCreateDataStore instances built from an Android Context. The Context is fetched
 * from the stored provider only when get() runs.
 */
package de.zendenia.tellero.app.redux.recipecreate;

import android.content.Context;

import dagger.internal.Provider;

public final class RecipeCreateDataStore_Factory implements Provider<RecipeCreateDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  public RecipeCreateDataStore_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecipeCreateDataStore get() {
    // Each call asks the provider afresh and builds a new store through newInstance, so this
    // factory keeps no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static RecipeCreateDataStore_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new RecipeCreateDataStore_Factory(contextProvider);
  }

  public static RecipeCreateDataStore newInstance(Context context) {
    return new RecipeCreateDataStore(context);
  }
}
