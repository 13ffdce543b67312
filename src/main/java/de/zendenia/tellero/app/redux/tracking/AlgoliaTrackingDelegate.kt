/*
 * Sends Algolia click and conversion events to the search API without blocking the caller. Each
 * call with non-null properties launches its own coroutine on the provider's IO context, maps the
 * properties to the API form and sends them. Any thrown error is logged at error priority and
 * swallowed, so tracking failures never reach the caller.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.api.client.modules.SearchApiModule
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.model.search.mapToApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both dependencies are injected, and the class keeps no state between calls.
 */
class AlgoliaTrackingDelegate(
        private val coroutineContextProvider: CoroutineContextProvider,
        private val searchApi: SearchApiModule
) : IAlgoliaTrackingDelegate {

    /**
     * Tracks a conversion for algolia.
     * Overwrites the conversion type of the given tracking properties.
     */
    override fun trackAlgoliaConversion(
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        conversionType: AlgoliaConversionType,
        accessToken: String?
    ) {
        // Null properties mean there is nothing to track, so the call returns without launching
        // anything.
        algoliaTrackingProperties?.let {

            // A new scope per call is not tied to any lifecycle, so this method returns at once
            // while the request runs on.
            CoroutineScope(coroutineContextProvider.io).launch {
                try {
                    // A null token is sent as an empty string, and copy gives a new properties
                    // object with the given conversion type, leaving the caller's object
                    // unchanged.
                    searchApi.trackAlgoliaRecipeConversion(
                        authToken = accessToken.orEmpty(),
                        trackingProperties = it
                            .copy(conversionType = conversionType)
                            .mapToApi()
                    )

                } catch (e: Throwable) {
                    val logger = CkLogger.instance
                    // The priority check comes first, so the error is only turned into a log entry
                    // when error logging is enabled.
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        logger.log(CkLogPriority.Error, className(), e.asLog())
                    }
                }
            }
        }
    }

    /**
     * Tracks a search result click for algolia
     */
    override fun trackAlgoliaClick(algoliaTrackingProperties: AlgoliaTrackingProperties?, accessToken: String?) {
        // Same flow as the conversion path, but the properties are sent as given, with no
        // conversion type applied.
        algoliaTrackingProperties?.let {
            CoroutineScope(coroutineContextProvider.io).launch {
                try {
                    searchApi.trackAlgoliaRecipeClick(
                        authToken = accessToken.orEmpty(),
                        trackingProperties = it.mapToApi()
                    )
                } catch (e: Throwable) {
                    val logger = CkLogger.instance
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        logger.log(CkLogPriority.Error, className(), e.asLog())
                    }
                }
            }
        }
    }
}
