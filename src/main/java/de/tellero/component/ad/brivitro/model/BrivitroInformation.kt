/*
 * Holds an optional location text and optional coordinates; either may be null.
 */
package de.tellero.component.ad.brivitro.model

import de.tellero.component.ad.brivitro.redux.Coordinates

data class BrivitroInformation(
    val location: String?,
    val coordinates: Coordinates?,
)
