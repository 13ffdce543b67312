/*
 * A latitude and longitude pair that kotlinx.serialization can encode, with latitude first.
 */
package de.tellero.component.ad.brivitro.redux

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(val latitude: Float, val longitude: Float)
