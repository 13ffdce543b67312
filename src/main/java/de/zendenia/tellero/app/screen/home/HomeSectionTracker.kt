/*
 * Sends tracking data only when it differs from the last value seen, or when forced. Subclasses
 * supply the data, the sending and optionally the comparison.
 */
package de.zendenia.tellero.app.screen.home

abstract class HomeSectionTracker<T> {

    private var previous: T? = null

    protected abstract fun getTrackingData(): T?

    protected abstract fun track(data: T)

    protected open fun areEquivalent(current: T?, previous: T?) = current == previous

    fun tryToTrack(force: Boolean = false) {
        val current = getTrackingData()
        if (areEquivalent(current, previous).not() || force) {
            // A null result is still stored, so a repeated null is skipped and a null is never
            // tracked.
            previous = current
            current?.let { track(it) }
        }
    }
}
