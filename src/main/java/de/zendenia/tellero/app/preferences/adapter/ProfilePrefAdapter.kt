package de.zendenia.tellero.app.preferences.adapter

import android.content.SharedPreferences

import com.f2prateek.rx.preferences.Preference

import de.tellero.api.model.user.Profile
import de.zendenia.tellero.app.service.offline.StoreSerializer

/**
 * This adapter supports storage and retrieval of [Profile] objects from shared preferences. It
 * uses [StoreSerializer] to store a serialized String at the given key in shared preferences.
 */
class ProfilePrefAdapter : Preference.Adapter<Profile> {

    private val serializer = StoreSerializer()

    override fun get(key: String, preferences: SharedPreferences): Profile {
        val serializedValue = preferences.getString(key, null)
        // A missing key passes null to the serializer; the `!!` turns a null result into a
        // NullPointerException rather than returning null.
        return serializer.deserialize(Profile::class.java, serializedValue)!!
    }

    override fun set(key: String, value: Profile, editor: SharedPreferences.Editor) {
        editor.putString(key, serializer.serialize(value))
    }
}
