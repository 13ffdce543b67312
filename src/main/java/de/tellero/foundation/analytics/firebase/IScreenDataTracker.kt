package de.tellero.foundation.analytics.firebase

interface IScreenDataTracker {
    fun track(trackingData: Any)
    /**
     * Receives mapped values, null included, so overrides must handle null.
     */
    fun areEquivalent(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem
    fun map(value: Any?): Any?
}
