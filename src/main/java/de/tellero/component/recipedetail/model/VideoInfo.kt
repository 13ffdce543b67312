/*
 * Video id with progress and duration, from which a percentage string is derived; values above the
 * duration are clamped to 100.
 */
package de.tellero.component.recipedetail.model

import kotlin.math.roundToInt

data class VideoInfo(
    val videoId: String,
    val currentProgress: Long,
    val totalDuration: Long
) {

    // percentage rounded to two decimals, computed on each access
    val progressPercentage: String
        get() = when {
            currentProgress > totalDuration -> "100"
            // Example: progress 1 and duration 3 give 33.333…, multiplied by 100, rounded to 3333,
            // then shown as 33.33.
            totalDuration > 0 && currentProgress > 0 ->
                ((((currentProgress.toDouble() / totalDuration) * 100) * 100).roundToInt() / 100.0).toString()
            else -> "0"
        }
}
