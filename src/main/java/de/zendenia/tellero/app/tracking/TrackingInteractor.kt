/*
 * Passes each tracking event on to the given RealTrackingService.
 */
package de.zendenia.tellero.app.tracking

class TrackingInteractor(private val realTrackingService: RealTrackingService) {

    fun track(trackingEvent: TrackingEvent) {
        realTrackingService.track(trackingEvent)
    }

}
