/*
 * Initializes Firebase with the application context. It then switches analytics collection on or
 * off to match the user's preference, applying each value the preference observable emits.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.preferences.PreferencesService;

import timber.log.Timber;

public class FirebaseService {

    private final Context appContext;
    private final PreferencesService preferencesService;

    public FirebaseService(@AppContext Context appContext, PreferencesService preferencesService) {
        this.appContext = appContext;
        this.preferencesService = preferencesService;

        // Initialization comes first so the Firebase app exists before the subscription below
        // touches analytics.
        FirebaseApp.initializeApp(appContext);
        bindUserSettings();
    }

    private void bindUserSettings() {
        preferencesService.isFirebaseAnalyticsEnabled().asObservable()
                .subscribe(enabled -> {
                    Timber.tag("TRACK").d("isFirebaseAnalyticsEnabled=" + enabled);
                    FirebaseAnalytics.getInstance(appContext).setAnalyticsCollectionEnabled(enabled);
                });
    }
}
