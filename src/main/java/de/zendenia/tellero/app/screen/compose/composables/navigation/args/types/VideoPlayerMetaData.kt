/*
 * Video metadata carried as a navigation argument: Parcelable for Bundle storage and serializable
 * for JSON route values, with defaults letting JSON omit any field.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.args.types

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VideoPlayerMetaData(
    val videoId: String = "",
    val duration: Int = 0,
    val recipeId: String = "",
    val campaignId: String? = null,
    val isPlusRecipe: Boolean = false,
    val isPrivateRecipe: Boolean = false,
    val adServerKeywords: String? = null,
) : Parcelable
