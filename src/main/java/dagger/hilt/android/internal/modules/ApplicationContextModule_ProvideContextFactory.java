package dagger.hilt.android.internal.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A provider for the {@link Context} binding of {@link ApplicationContextModule}.
 */
public abstract class ApplicationContextModule_ProvideContextFactory implements
    Provider<Context> {

  /**
   * Static entry point the component calls directly; a null Context from the module fails here,
   * not at its first use.
   */
  public static Context provideContext(ApplicationContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
