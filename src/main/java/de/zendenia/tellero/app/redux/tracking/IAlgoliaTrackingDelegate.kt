/*
 * Contract for reporting Algolia click and conversion events. The tracking properties and access
 * token are nullable, so implementations must handle them being absent.
 */
package de.zendenia.tellero.app.redux.tracking

import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

interface IAlgoliaTrackingDelegate {
    fun trackAlgoliaClick(algoliaTrackingProperties: AlgoliaTrackingProperties?, accessToken: String?)
    fun trackAlgoliaConversion(algoliaTrackingProperties: AlgoliaTrackingProperties?, conversionType: AlgoliaConversionType, accessToken: String?)
}
