/*
 * Tests whether a coordinate falls inside a fixed box chosen by the API's location country: "DE"
 * selects deBounds, and any other value, including null, selects atChBounds.
 */
package com.brivitro.brochurewidget

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object RegionBounds {
    private val deBounds: LatLngBounds = LatLngBounds.Builder()
        .include(LatLng(47.2701, 5.8663))
        .include(LatLng(55.0991, 15.0419))
        .build()

    /**
     * The box spans all three points, so it covers latitudes 45.8179 to 49.0205 and longitudes
     * 5.9559 to 17.1608.
     */
    private val atChBounds: LatLngBounds = LatLngBounds.Builder()
        .include(LatLng(45.8179, 5.9559))
        .include(LatLng(46.3723, 9.5307))
        .include(LatLng(49.0205, 17.1608))
        .build()

    private val boundsForCountry: LatLngBounds
        get() = if("DE" == BrivitroApi.getInstance().locationCountry) deBounds else atChBounds

    fun isInBounds(latitude: Double, longitude: Double): Boolean {
        return boundsForCountry.contains(LatLng(latitude, longitude))
    }
}
