/*
 * Navigation argument type for VideoPlayerMetaData, storing it in a Bundle as a Parcelable and
 * decoding route string values as JSON.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.args.types

import android.os.Bundle

import androidx.core.os.BundleCompat
import androidx.navigation.NavType

import kotlinx.serialization.json.Json

class VideoPlayerMetaDataType(isNullableAllowed: Boolean = false) :
    NavType<VideoPlayerMetaData?>(isNullableAllowed) {

    /**
     * Skips unknown keys, so JSON holding fields this data class lacks still decodes instead of
     * throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun put(bundle: Bundle, key: String, value: VideoPlayerMetaData?) =
        bundle.putParcelable(key, value)

    override fun get(bundle: Bundle, key: String): VideoPlayerMetaData? =
        BundleCompat.getParcelable(bundle, key, VideoPlayerMetaData::class.java)

    override fun parseValue(value: String): VideoPlayerMetaData =
        json.decodeFromString(VideoPlayerMetaData.serializer(), value)
}
