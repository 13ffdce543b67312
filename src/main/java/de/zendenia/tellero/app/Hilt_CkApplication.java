/*
 * Base application class that owns the singleton Hilt component and injects the application from
 * it. ApplicationComponentManager builds the component on first use through the supplier below,
 * seeded with this application as its context. onCreate injects before calling super, so fields
 * such as store are set before Application startup continues. The injected flag makes every later
 * hiltInternalInject call do nothing, so the application is injected at most once.
 */
package de.zendenia.tellero.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CkApplication extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerCkApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(Hilt_CkApplication.this))
                .build();
          }
        });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((CkApplication_GeneratedInjector) generatedComponent()).injectCkApplication((CkApplication) UnsafeCasts.<CkApplication>unsafeCast(this));
    }
  }

  private boolean injected = false;

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
