/*
 * Lets navigation carry a ShortVideo argument: Bundle storage goes through Parcelable, while the
 * string form is decoded as JSON.
 */
package de.tellero.feature.recipedetail.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import kotlinx.serialization.json.Json

internal class ShortVideoType(isNullableAllowed: Boolean = false) : NavType<ShortVideo?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: ShortVideo?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): ShortVideo? {
        return BundleCompat.getParcelable(bundle, key, ShortVideo::class.java)
    }

    /**
     * Decodes to the nullable type, so the JSON literal null yields null instead of failing.
     */
    override fun parseValue(value: String): ShortVideo? {
        return Json.decodeFromString<ShortVideo?>(value)
    }
}
