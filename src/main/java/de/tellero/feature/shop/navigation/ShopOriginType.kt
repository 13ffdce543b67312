/*
 * Lets a nullable ShopOrigin travel as a navigation argument: it is stored in a Bundle as a
 * Parcelable and, when it arrives as text, decoded from JSON.
 */
package de.tellero.feature.shop.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import de.tellero.feature.shop.model.ShopOrigin
import kotlinx.serialization.json.Json

internal class ShopOriginType(
    isNullableAllowed: Boolean,
) : NavType<ShopOrigin?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: ShopOrigin?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): ShopOrigin? {
        return BundleCompat.getParcelable(bundle, key, ShopOrigin::class.java)
    }

    /**
     * The text must be JSON for ShopOrigin; the literal null yields null, and malformed input
     * makes Json throw.
     */
    override fun parseValue(value: String): ShopOrigin? {
        return Json.decodeFromString<ShopOrigin?>(value)
    }
}
