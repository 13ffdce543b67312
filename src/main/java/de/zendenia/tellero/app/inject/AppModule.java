package de.zendenia.tellero.app.inject;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.hilt.android.EntryPointAccessors;

import de.zendenia.tellero.app.hilt.StoreEntryPoint;
import de.zendenia.tellero.app.redux.app.AppState;

import org.obratra.Store;

public class AppModule {

  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @AppContext
  Context provideApplicationContext() {
    return application;
  }

  Resources providesResources() {
    return application.getResources();
  }

  /**
   * The app has one store: the program's, which its Hilt component builds. The older graph shares
   * it, so the application must be the Hilt application.
   */
  Store<AppState> provideStore() {
    return ReduxModuleKt.asStore(EntryPointAccessors.fromApplication(application, StoreEntryPoint.class).store());
  }

  /**
   * The program's Hilt singleton component, read for what the older graph cannot build itself.
   */
  LegacyGraphEntryPoint provideLegacyGraphEntryPoint() {
    return EntryPointAccessors.fromApplication(application, LegacyGraphEntryPoint.class);
  }
}
