/*
 * Tracking module that forwards AB_TEST actions to Firebase Analytics and does nothing for page
 * events or any other action. The constructor registers the AB_TEST mapping and then obtains the
 * analytics instance for the given context. trackAction recognises the action by comparing the
 * incoming id with the enum name AB_TEST.
 */
package de.zendenia.tellero.app.tracking.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.tracking.BaseTrackingModule;
import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.util.Map;

public class FirebaseModule extends BaseTrackingModule {

    public static final String FIREBASE_AB_TEST_EVENT = "ab_test";

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseModule(@AppContext Context context) {
        FirebaseMapping.setupActionIdMapping(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override protected void trackAction(String actionId, Map<String, String> parameter) {

        if(TrackingEvent.ActionId.AB_TEST.name().equals(actionId)) {
            trackAbTestEvent(parameter);
        }
    }

    @Override protected void trackPage(String pageId, Map<String, String> parameter) {

    }

    private void trackAbTestEvent(Map<String, String> parameter) {
        Bundle b = new Bundle();
        // The logged event name is the prefix followed by the A/B test label, so a label "B" gives
        // "ab_testB"; the bundle is sent empty.
        trackToFirebaseAnalytics(FIREBASE_AB_TEST_EVENT +
                parameter.get(TrackingEvent.ParameterKey.AB_TEST_LABEL), b);
    }

    private void trackToFirebaseAnalytics(String eventName, Bundle bundle) {
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    @Override public String name() {
        return "firebase";
    }
}
