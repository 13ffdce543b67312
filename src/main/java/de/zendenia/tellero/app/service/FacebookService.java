/*
 * Keeps the Facebook SDK's event and data usage limit in step with the user's personalized-ads
 * preference, starting as soon as an instance is built.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import com.facebook.FacebookSdk;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.preferences.PreferencesService;

public class FacebookService {

	private final Context appContext;
	private final PreferencesService preferencesService;

	public FacebookService(@AppContext Context appContext, PreferencesService preferencesService) {
		this.appContext = appContext;
		this.preferencesService = preferencesService;
		bindUserSettings();
	}

	private void bindUserSettings() {
		preferencesService.isPersonalizedAds().asObservable().subscribe(personalized -> {
			// Inverted: personalized true turns the limit off, and false turns it on.
			FacebookSdk.setLimitEventAndDataUsage(appContext, !personalized);
		});
	}
}
