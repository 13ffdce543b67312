package de.zendenia.tellero.app.screen.search.models

/**
 * Event for plus content filter change.
 */
data class PlusContentFilterChangeEvent(
    val isActive: Boolean
) : IChangeEvent
