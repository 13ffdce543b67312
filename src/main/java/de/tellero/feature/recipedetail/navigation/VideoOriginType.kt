/*
 * Lets navigation carry a VideoOrigin argument: bundles store and read it as a Parcelable, while
 * string route values are decoded from JSON.
 */
package de.tellero.feature.recipedetail.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import de.tellero.component.recipedetail.model.VideoOrigin
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class VideoOriginType(isNullableAllowed: Boolean = false) : NavType<VideoOrigin?>(isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: VideoOrigin?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): VideoOrigin? =
        BundleCompat.getParcelable(bundle, key, VideoOrigin::class.java)

    /**
     * String values must be JSON for VideoOrigin, and the JSON literal null decodes to a null
     * origin.
     */
    override fun parseValue(value: String): VideoOrigin? {
        return Json.decodeFromString<VideoOrigin?>(value)
    }
}
