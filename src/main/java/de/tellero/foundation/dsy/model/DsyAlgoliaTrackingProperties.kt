package de.tellero.foundation.dsy.model

/**
 * Tracking properties used for tracking Algolia events.
 */
data class DsyAlgoliaTrackingProperties(
    val queryId: String,
    val searchOrigin: DsyAlgoliaSearchOrigin,
    val objectId: String,
    val position: String,
    val conversionType: DsyAlgoliaConversionType,
)
