package de.tellero.component.ad.brivitro.bridge

import android.content.Context
import android.location.Geocoder
import de.tellero.foundation.util.platform.isTiramisuOrHigher
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GeocoderBridge(
    private val context: Context
) : IGeocoderBridge {
    override suspend fun findClosestMatchingLocalityForCoordinates(longitude: Double, latitude: Double): String? {
        // From API 33 the listener-based lookup is bridged into the coroutine; older versions use
        // the deprecated blocking call.
        if (isTiramisuOrHigher()) {
            return suspendCoroutine { continuation ->
                try {
                    // Geocoder takes latitude first, the reverse of this method's parameters. Only
                    // one result is requested.
                    Geocoder(context).getFromLocation(latitude, longitude, 1) { address ->
                        continuation.resume(address)
                    }
                } catch (exception: Exception) {
                    // An exception thrown while starting the lookup reaches the caller.
                    continuation.resumeWithException(exception)
                }
            }?.firstOrNull()?.locality
        } else {
            @Suppress("DEPRECATION")
            return Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.locality
        }
    }
}
