/*
 * Describes a recipe's video, including campaign and ad keywords, in a form that can be parcelled
 * and serialized.
 */
package de.tellero.feature.recipedetail.model.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent values decode as empty IDs, zero duration and null
 * campaign.
 */
@Parcelize
@Serializable
data class VideoPlayerMetaData(
    val videoId: String = "",
    val duration: Int = 0,
    val recipeId: String = "",
    val campaignId: String? = null,
    val isPlusRecipe: Boolean = false,
    val adServerKeywords: String? = null
) : Parcelable
