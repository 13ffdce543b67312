/*
 * Converts VideoPlayerMetaData navigation arguments to and from Bundles as Parcelables and parses
 * their string form as JSON.
 */
package de.tellero.feature.recipedetail.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import kotlinx.serialization.json.Json

class VideoPlayerMetaDataType(isNullableAllowed: Boolean = false) : NavType<VideoPlayerMetaData?>(isNullableAllowed) {
    /**
     * JSON keys that VideoPlayerMetaData lacks are skipped rather than throwing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun put(bundle: Bundle, key: String, data: VideoPlayerMetaData?) {
        bundle.putParcelable(key, data)
    }

    override fun get(bundle: Bundle, key: String): VideoPlayerMetaData? {
        return BundleCompat.getParcelable(bundle, key, VideoPlayerMetaData::class.java)
    }

    /**
     * Decodes to the non-null type, so the JSON literal null throws here.
     */
    override fun parseValue(value: String): VideoPlayerMetaData {
        return json.decodeFromString<VideoPlayerMetaData>(value)
    }
}
