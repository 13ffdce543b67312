/*
 * Maps view state to optional tracking data, dedupes, then tracks it.
 */
package de.tellero.foundation.analytics.firebase

interface IScreenDataTracker<VS, T> {
    fun track(trackingData: T & Any)
    fun areEquivalent(oldItem: T?, newItem: T?): Boolean = oldItem == newItem
    fun map(value: VS): T?
}
