/*
 * Holds a video's total duration, current position and buffer percentage together.
 */
package de.tellero.feature.recipedetail.model.shortvideo

data class ShortVideoTimeBarValues(
    val totalDuration: Long,
    val curentPosition: Long,
    val bufferPercentage: Int,
)
