/*
 * Bundles the query, origin, object, position and conversion kind for one tracking event, and
 * implements Serializable.
 */
package de.tellero.api.model.search

import java.io.Serializable

/**
 * The position is a String, not a number.
 */
data class ApiAlgoliaTrackingProperties(
    val queryId: String,
    val searchOrigin: ApiAlgoliaSearchOrigin,
    val objectId: String,
    val position: String,
    val conversionType: ApiAlgoliaConversionType
) : Serializable
