/*
 * Lets Origin travel as a navigation argument: put and get store it in a Bundle as a Parcelable,
 * while parseValue builds it from a JSON string with Gson, as when the value arrives inside a
 * route.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.args.types

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.google.gson.Gson
import de.zendenia.tellero.app.model.tracking.Origin

class OriginType(
    isNullableAllowed: Boolean = false,
) : NavType<Origin?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: Origin?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): Origin? {
        return BundleCompat.getParcelable(bundle, key, Origin::class.java)
    }

    override fun parseValue(value: String): Origin? {
        return Gson().fromJson(value, Origin::class.java)
    }

}
