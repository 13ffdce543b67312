/*
 * Shows the view when the feature flag interactor reports the given flag as enabled and sets it to
 * GONE otherwise. The interactor is read through the static application component, which must
 * already be set up.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.view.View;

import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.firebase.FeatureFlag;

public class IsFeatureBindings {

    public static void isFeature(View view, FeatureFlag featureFlag) {

        boolean isFeatureEnabled = TelleRoApplication.appComponent.provideFeatureFlagInteractor().isFeatureEnabled(featureFlag);
        if (isFeatureEnabled) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }
}
