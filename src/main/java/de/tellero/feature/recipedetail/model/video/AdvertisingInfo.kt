/*
 * Pairs a nullable advertising ID with a limit-ad-tracking flag.
 */
package de.tellero.feature.recipedetail.model.video

data class AdvertisingInfo(val id: String?, val isLimitAdTrackingEnabled: Boolean)
