/*
 * Supplies AgfModule instances for Dagger; the Context provider is stored at construction and read
 * only inside get(), so every get() call yields a new AgfModule built from the provider's current
 * value.
 */
package de.zendenia.tellero.app.tracking.agf;

import android.content.Context;

import dagger.internal.Provider;

public final class AgfModule_Factory implements Provider<AgfModule> {
  private final javax.inject.Provider<Context> contextProvider;

  public AgfModule_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AgfModule get() {
    return newInstance(contextProvider.get());
  }

  public static AgfModule_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AgfModule_Factory(contextProvider);
  }

  public static AgfModule newInstance(Context context) {
    return new AgfModule(context);
  }
}
