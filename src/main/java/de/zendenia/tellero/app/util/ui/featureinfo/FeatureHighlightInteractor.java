/*
 * Decides once per feature whether its highlight should be shown, using a boolean preference keyed
 * by PREFIX plus the feature name.
 */
package de.zendenia.tellero.app.util.ui.featureinfo;

import de.zendenia.tellero.app.preferences.Pref;
import de.zendenia.tellero.app.preferences.PreferencesService;

import rx.Observable;

public class FeatureHighlightInteractor {

    public static final String PREFIX = "feature_highlight_";

    public static final String FEATURE_COOKBOOK_SYNC = "cookbook_sync";

    public static final String FEATURE_COOKBOOK_OFFLINE_SYNC = "cookbook_offline_sync";


    private final PreferencesService preferencesService;

    public FeatureHighlightInteractor(PreferencesService preferencesService) {
        this.preferencesService = preferencesService;
    }

    /**
     * Reads the flag, which defaults to true, and clears it before returning, so only the first
     * call for a feature yields true. The read and write happen when this method is called, not
     * when the observable is subscribed.
     */
    public Observable<Boolean> shouldHighlightJust(String feature) {
        Pref<Boolean> highlightPref = preferencesService.is(PREFIX + feature, true);
        Boolean highlight = highlightPref.get();
        if (highlight) {
            highlightPref.set(false);
        }

        return Observable.just(highlight);
    }

}
