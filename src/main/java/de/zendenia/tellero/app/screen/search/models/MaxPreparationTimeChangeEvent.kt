package de.zendenia.tellero.app.screen.search.models

/**
 * Event for max preparation time change.
 */
data class MaxPreparationTimeChangeEvent(
    val maximumPreparationTime: Int?
) : IChangeEvent
