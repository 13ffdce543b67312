package de.zendenia.tellero.app.inject;

import android.content.Context;
import android.content.res.Resources;

import de.zendenia.tellero.app.TelleRoApplication;

public class AppModule {

  private final TelleRoApplication application;

  public AppModule(TelleRoApplication application) {
    this.application = application;
  }

  @AppContext
  Context provideApplicationContext() {
    return application;
  }

  Resources providesResources() {
    return application.getResources();
  }
}
