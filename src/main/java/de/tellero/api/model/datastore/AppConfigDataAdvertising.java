/*
 * Holds the Android advertising part of the app configuration, split into smartphone and tablet
 * form factors. Each form factor maps an ad id to the ordered list of providers for that ad. The
 * nested deserializer builds one form factor from a JSON object: each key is an ad id, and each
 * value is an array of entries that each have an adProvider name and a flat config object. Gson
 * uses this deserializer only when it is registered as a type adapter for
 * AppConfigDataAdFormFactor.
 */
package de.tellero.api.model.datastore;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppConfigDataAdvertising implements Serializable {

    /**
     * Stays null when the source data has no Android section.
     */
    public AppConfigDataAdAndroid adAndroid;

    public static class AppConfigDataAdAndroid implements Serializable {
        public AppConfigDataAdFormFactor smartphone;
        public AppConfigDataAdFormFactor tablet;
    }

    public static class AppConfigDataAdFormFactor implements Serializable {
        /**
         * Keyed by ad id, and each list keeps the order of its JSON array. The map is final, so
         * the deserializer adds entries to this map and does not replace it.
         */
        public final HashMap<String, ArrayList<AdProvider>> adConfigs = new HashMap<>(25);
    }

    /**
     * One provider entry: a provider name and its string settings. getConfig returns the stored
     * map itself, so changes made through it affect this entry.
     */
    public static class AdProvider implements Serializable {
        private final String adProvider;
        private final HashMap<String, String> config;

        public AdProvider(String adProvider,
                          HashMap<String, String> config) {
            this.adProvider = adProvider;
            this.config     = config;
        }

        public String getAdProvider() {
            return adProvider;
        }

        public HashMap<String, String> getConfig() {
            return config;
        }
    }

    /**
     * Maps each ad id to the list of its ad providers and their configs.
     */
    public static class AppConfigDataAdFormFactorDeserializer implements JsonDeserializer<AppConfigDataAdFormFactor> {

        /**
         * Flattens a JSON object into a string map by reading each value with getAsString, so
         * numbers and booleans become text; for example {"slot": 3} gives slot -> "3".
         */
        private static HashMap<String, String> jsonToMap(JsonObject config) {
            HashMap<String, String> map = new HashMap<>(5);

            for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                String key   = entry.getKey();
                String value = entry.getValue().getAsString();

                map.put(key, value);
            }

            return map;
        }

        @Override
        public AppConfigDataAdFormFactor deserialize (JsonElement        json, Type type,
                                                      JsonDeserializationContext jsonCtx)
                        throws JsonParseException {
            final AppConfigDataAdFormFactor result   = new AppConfigDataAdFormFactor();
            final JsonObject                object   = json.getAsJsonObject();

            // Each top-level key becomes one ad id; for example
            // {"banner":[{"adProvider":"a","config":{"k":"v"}}]} gives banner -> [AdProvider("a",
            // {k=v})].
            for (Map.Entry<String, JsonElement> entry : object.entrySet ()) {
                final String adId = entry.getKey();

                final ArrayList<AdProvider> adProviders = new ArrayList<>();
                final JsonArray             ads         = entry.getValue().getAsJsonArray();
                if (ads != null) {
                    for (int i = 0; i < ads.size(); i++) {
                        // Each array element must be an object with both an adProvider key and a
                        // config key; if either is missing, get returns null and the call throws.
                        final JsonObject ad = ads.get(i).getAsJsonObject();
                        adProviders.add(new AdProvider(
                                          ad.get("adProvider").getAsString(),
                                        jsonToMap(ad.get("config").getAsJsonObject ())
                        ));
                    }
                }

                // An empty array still stores an empty list under its ad id.
                result.adConfigs.put(adId, adProviders);
            }

            return result;
        }

    }
}
