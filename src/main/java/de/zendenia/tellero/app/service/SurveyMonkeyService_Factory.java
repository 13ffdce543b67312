/*
 * Dagger factory for SurveyMonkeyService. Its constructor takes no dependencies, so one shared
 * factory instance serves every request.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Factory;

public final class SurveyMonkeyService_Factory implements Factory<SurveyMonkeyService> {
  private static final SurveyMonkeyService_Factory INSTANCE = new SurveyMonkeyService_Factory();

  @Override
  public SurveyMonkeyService get() {  
    // Still creates a new SurveyMonkeyService on each call; only the factory itself is shared.
    return new SurveyMonkeyService();
  }

  public static Factory<SurveyMonkeyService> create() {  
    return INSTANCE;
  }
}
