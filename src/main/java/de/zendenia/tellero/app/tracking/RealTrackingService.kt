/*
 * Keeps tracking modules keyed by name and sends each event to every registered one.
 */
package de.zendenia.tellero.app.tracking

class RealTrackingService {

    private val moduleMap: MutableMap<String, TrackingModule> = HashMap()

    fun register(trackingModule: TrackingModule) {
        // A module whose name is already registered is ignored and not enabled.
        if (moduleMap.containsKey(trackingModule.name())) return

        moduleMap[trackingModule.name()] = trackingModule
        trackingModule.enable()
    }

    fun unregister(trackingModule: TrackingModule) {
        moduleMap.remove(trackingModule.name())
        trackingModule.disable()
    }

    fun track(trackingEvent: TrackingEvent) {
        moduleMap.values.forEach { it.track(trackingEvent) }
    }

}
