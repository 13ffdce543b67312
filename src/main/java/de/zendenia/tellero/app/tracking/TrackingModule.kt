/*
 * A named backend that is enabled, disabled and sent tracking events.
 */
package de.zendenia.tellero.app.tracking

interface TrackingModule {

    fun name(): String

    fun enable()

    fun disable()

    fun track(trackingEvent: TrackingEvent)

}
