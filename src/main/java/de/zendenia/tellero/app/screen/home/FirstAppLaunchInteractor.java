/*
 * Records the time of the first app launch: check stores the current time in epoch milliseconds
 * only while the stored value is still -1, so only the first call writes and logs it.
 */
package de.zendenia.tellero.app.screen.home;

import de.zendenia.tellero.app.preferences.PreferencesService;

import java.util.Date;

import timber.log.Timber;

public class FirstAppLaunchInteractor {

  private final PreferencesService preferences;

  public FirstAppLaunchInteractor(PreferencesService preferences) {
    this.preferences = preferences;
  }

  public void check() {
    if (preferences.firstAppLaunch().get() == -1) {
      Date date = new Date();
      preferences.firstAppLaunch().set(date.getTime());
      Timber.i("First App Launch: " + date);
    }
  }

}
