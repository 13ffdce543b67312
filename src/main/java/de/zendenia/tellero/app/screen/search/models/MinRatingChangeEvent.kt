package de.zendenia.tellero.app.screen.search.models

/**
 * Event for min rating change.
 */
data class MinRatingChangeEvent(
    val minRating: Double?
) : IChangeEvent
