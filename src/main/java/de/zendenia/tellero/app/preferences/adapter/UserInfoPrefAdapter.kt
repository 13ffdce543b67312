/*
 * Lets an rx-preferences Preference hold UserInfo by writing it under the preference key as a
 * string from StoreSerializer, and reading it back through the same serializer.
 */
package de.zendenia.tellero.app.preferences.adapter

import android.content.SharedPreferences

import com.f2prateek.rx.preferences.Preference

import de.zendenia.tellero.app.service.offline.StoreSerializer
import de.zendenia.tellero.app.service.user.UserInfo

/**
 * This adapter supports storage of [UserInfo] data in shared preferences
 */
class UserInfoPrefAdapter : Preference.Adapter<UserInfo> {

    private val serializer = StoreSerializer()

    override fun get(key: String, preferences: SharedPreferences): UserInfo {
        val serializedValue = preferences.getString(key, null)
        // The result is forced non-null, so if deserialize returns null this throws
        // NullPointerException.
        return serializer.deserialize(UserInfo::class.java, serializedValue)!!
    }

    override fun set(key: String, value: UserInfo, editor: SharedPreferences.Editor) {
        editor.putString(key, serializer.serialize(value))
    }
}
