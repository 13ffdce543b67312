/*
 * Non-flag remote settings, each with a Firebase key and a String default. RemoteConfigService
 * adds these defaults to the same map as the FeatureFlag ones and returns their current values
 * through getConfig or getConfigJust.
 */
package de.zendenia.tellero.app.firebase;

public enum RemoteConfig {
    // Pipe separated list of the home tabs to show.
    HomeTabs {
        @Override Object defaultValue() {
            // Tab names are separated by spaced pipes and the last one ends with a space, so
            // splitting on the pipe alone leaves spaces around every name.
            return "aktuelles | beliebte-rezepte | partner-rezepte | tipps-und-trends" +
                    " | rezepte-der-woche | videos | top-kategorien | neue-rezepte | was-koche-ich-heute" +
                    " | was-backe-ich-heute | schnelle-rezepte | vegetarische-rezepte" +
                    " | lecker-backen | lowcarb-rezepte ";
        }

        @Override public String key() {
            return "hometabs";
        }
    },

    HomeTabElementCount {
        @Override Object defaultValue() {
            // Kept as a string, so readers get "30" from getString and must parse the number
            // themselves.
            return "30";
        }

        @Override public String key() {
            return "hometab_element_count";
        }
    },

    Interstitials {
        @Override Object defaultValue() {
            // Follows the pipe format: an on state, then name=value parameters, here a threshold
            // of 1 second and a delay of 60 minutes.
            return "on | frequencyThresholdInSec=1 | delayAfterAppInstallInMin=60";
        }

        @Override public String key() {
            return "ck_feature_interstitials";
        }
    },

    SurveyHashMerkzettel {
        @Override Object defaultValue() {
            // Empty default, so getString returns "" until a fetched value replaces it.
            return "";
        }

        @Override public String key() {
            return "survey_hash_merkzettel";
        }
    },

    StoreTextsConfiguration {
        @Override Object defaultValue() {
            return "";
        }

        @Override public String key() {
            return "store_texts_configuration";
        }
    };

    abstract Object defaultValue();

    public abstract String key();
}
