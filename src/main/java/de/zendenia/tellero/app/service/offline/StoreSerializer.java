/*
 * Converts values to and from JSON text using one Gson instance obtained from GsonFactory. The
 * instance is created once per serializer.
 */
package de.zendenia.tellero.app.service.offline;

import com.google.gson.Gson;

import de.tellero.api.serialize.GsonFactory;

public class StoreSerializer {

    private final Gson mGson = GsonFactory.create();

    /**
     * Gson returns null for a null or empty payload, so callers should handle a null result.
     */
    public <R> R deserialize(Class<R> clazz, String payload) {
        return mGson.fromJson(payload, clazz);
    }

    public <R> String serialize(R value) {
        return mGson.toJson(value);
    }
}
