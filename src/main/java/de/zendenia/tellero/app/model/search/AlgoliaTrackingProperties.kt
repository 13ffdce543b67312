/*
 * Holds the query id, origin, object id, position and conversion type for one tracked search
 * event, so it can be parcelled or serialized.
 */
package de.zendenia.tellero.app.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AlgoliaTrackingProperties(
    val queryId: String,
    val searchOrigin: AlgoliaSearchOrigin,
    val objectId: String,
    val position: String,
    val conversionType: AlgoliaConversionType,
) : Parcelable
