/*
 * Navigation argument type for nullable Date values, stored in a Bundle as Serializable and parsed
 * from route strings as JSON with Gson.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.args.types

import android.os.Bundle

import androidx.navigation.NavType

import com.google.gson.Gson

import de.tellero.foundation.util.platform.isTiramisuOrHigher

import java.util.Date

class DateType : NavType<Date>(true) {

    override fun put(bundle: Bundle, key: String, value: Date) = bundle.putSerializable(key, value)

    /**
     * API 33 and up use the typed overload, and older versions cast the untyped result, which is
     * null for a missing key.
     */
    override fun get(bundle: Bundle, key: String): Date? =
        if (isTiramisuOrHigher()) {
            bundle.getSerializable(key, Date::class.java)
        } else {
            bundle.getSerializable(key) as Date?
        }

    override fun parseValue(value: String): Date = Gson().fromJson(value, Date::class.java)
}
