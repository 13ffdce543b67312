/*
 * Pairs an identifier, possibly empty, with the limited-tracking flag.
 */
package de.tellero.component.recipedetail.model

data class AdvertisingInfo(
    val id: String?,
    val isLimitAdTrackingEnabled: Boolean
)
