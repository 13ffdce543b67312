/*
 * Resolves a coordinate pair to the locality name of the first address the platform Geocoder
 * returns, or null when it finds none. On Android 13 and above it wraps the listener-based lookup
 * in a suspended coroutine. On older versions it makes the deprecated synchronous call, which
 * blocks the calling thread.
 */
package de.tellero.component.ad.brivitro.bridge

import android.content.Context
import android.location.Address
import android.location.Geocoder
import de.tellero.foundation.util.platform.isTiramisuOrHigher
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GeocoderBridge(
    private val context: Context
) : IGeocoderBridge {
    override suspend fun findClosestMatchingLocalityForCoordinates(longitude: Double, latitude: Double): String? {
        // Callers pass longitude first, but both Geocoder calls take latitude first, so the
        // arguments are swapped there.
        if (isTiramisuOrHigher()) {
            return suspendCoroutine<List<Address>?> { continuation ->
                try {
                    Geocoder(context).getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            continuation.resume(addresses)
                        }

                        override fun onError(errorMessage: String?) {
                            // A listener error is raised to the caller as an IOException carrying
                            // the platform's message.
                            continuation.resumeWithException(IOException(errorMessage))
                        }
                    })
                } catch (exception: Exception) {
                    // An exception thrown while starting the lookup resumes the coroutine with
                    // that exception.
                    continuation.resumeWithException(exception)
                }
            }?.firstOrNull()?.locality
        } else {
            @Suppress("DEPRECATION")
            return Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.locality
        }
    }
}
