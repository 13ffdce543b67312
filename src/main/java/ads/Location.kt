/*
 * Holds a latitude and longitude as floats, together with a LocationSource strategy.
 */
package ads

data class Location(
    val latitude: Float,
    val longitude: Float,
    val strategy: LocationSource
)
