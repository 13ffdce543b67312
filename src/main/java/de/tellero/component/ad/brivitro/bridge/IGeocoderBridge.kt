/*
 * Declares the suspend contract mapping longitude and latitude to a locality name, or null.
 */
package de.tellero.component.ad.brivitro.bridge

interface IGeocoderBridge {
    suspend fun findClosestMatchingLocalityForCoordinates(longitude: Double, latitude: Double): String?
}
