/*
 * Converts the app's Algolia tracking properties and their two enums into the API model and the
 * Dsy model, and converts Dsy records back into the app model. Each record mapper copies queryId,
 * objectId and position unchanged and hands the two enum fields to the matching enum mapper in
 * this file. The enum mappers are `when` expressions with no else branch, so adding a constant to
 * a source enum stops compilation until every mapper from that enum handles it. Converting an app
 * record to Dsy and back yields the same values, because every constant maps to its same-named
 * counterpart.
 */
@file:JvmName("AlgoliaTrackingPropertiesKt")

package de.zendenia.tellero.app.model.search

import de.tellero.api.model.search.ApiAlgoliaConversionType
import de.tellero.api.model.search.ApiAlgoliaSearchOrigin
import de.tellero.api.model.search.ApiAlgoliaTrackingProperties
import de.tellero.foundation.dsy.model.DsyAlgoliaConversionType
import de.tellero.foundation.dsy.model.DsyAlgoliaSearchOrigin
import de.tellero.foundation.dsy.model.DsyAlgoliaTrackingProperties

/**
 * Arguments are passed by position, not by name, so their order must follow the parameter order of
 * the ApiAlgoliaTrackingProperties constructor.
 */
fun AlgoliaTrackingProperties.mapToApi(): ApiAlgoliaTrackingProperties {
    return ApiAlgoliaTrackingProperties(
        queryId,
        searchOrigin.mapToApi(),
        objectId,
        position,
        conversionType.mapToApi()
    )
}

/**
 * Maps each origin to the constant with the same name; there is no fallback, so unknown values
 * cannot slip through as a default.
 */
fun AlgoliaSearchOrigin.mapToApi(): ApiAlgoliaSearchOrigin {
    return when(this) {
        AlgoliaSearchOrigin.RSEL_RATING -> ApiAlgoliaSearchOrigin.RSEL_RATING
        AlgoliaSearchOrigin.RSEL_RELEVANCE -> ApiAlgoliaSearchOrigin.RSEL_RELEVANCE
        AlgoliaSearchOrigin.UNDEFINED -> ApiAlgoliaSearchOrigin.UNDEFINED
        AlgoliaSearchOrigin.RSEL_DATE -> ApiAlgoliaSearchOrigin.RSEL_DATE
        AlgoliaSearchOrigin.ZSEL_RELEVANCE -> ApiAlgoliaSearchOrigin.ZSEL_RELEVANCE
    }
}

/**
 * NONE is carried over as its own constant rather than dropped, so a record without a conversion
 * still holds an explicit type.
 */
fun AlgoliaConversionType.mapToApi(): ApiAlgoliaConversionType {
    return when(this) {
        AlgoliaConversionType.RDS_SHARE -> ApiAlgoliaConversionType.RDS_SHARE
        AlgoliaConversionType.RDS_ADD_TO_COOKBOOK -> ApiAlgoliaConversionType.RDS_ADD_TO_COOKBOOK
        AlgoliaConversionType.RDS_ADD_TO_MEALPLANNER -> ApiAlgoliaConversionType.RDS_ADD_TO_MEALPLANNER
        AlgoliaConversionType.RDS_PRINT -> ApiAlgoliaConversionType.RDS_PRINT
        AlgoliaConversionType.RDS_BOOKMARK -> ApiAlgoliaConversionType.RDS_BOOKMARK
        AlgoliaConversionType.RDS_RATE -> ApiAlgoliaConversionType.RDS_RATE
        AlgoliaConversionType.NONE -> ApiAlgoliaConversionType.NONE
    }
}

/**
 * Same field order as mapToApi, but the nested enums go through the mapToDsy overloads below.
 */
fun AlgoliaTrackingProperties.mapToDsy(): DsyAlgoliaTrackingProperties {
    return DsyAlgoliaTrackingProperties(
        queryId,
        searchOrigin.mapToDsy(),
        objectId,
        position,
        conversionType.mapToDsy()
    )
}

/**
 * Name-for-name counterpart of the API origin mapping; both must be extended together when origins
 * change.
 */
fun AlgoliaSearchOrigin.mapToDsy(): DsyAlgoliaSearchOrigin {
    return when(this) {
        AlgoliaSearchOrigin.RSEL_RATING -> DsyAlgoliaSearchOrigin.RSEL_RATING
        AlgoliaSearchOrigin.RSEL_RELEVANCE -> DsyAlgoliaSearchOrigin.RSEL_RELEVANCE
        AlgoliaSearchOrigin.UNDEFINED -> DsyAlgoliaSearchOrigin.UNDEFINED
        AlgoliaSearchOrigin.RSEL_DATE -> DsyAlgoliaSearchOrigin.RSEL_DATE
        AlgoliaSearchOrigin.ZSEL_RELEVANCE -> DsyAlgoliaSearchOrigin.ZSEL_RELEVANCE
    }
}

fun AlgoliaConversionType.mapToDsy(): DsyAlgoliaConversionType {
    return when(this) {
        AlgoliaConversionType.RDS_SHARE -> DsyAlgoliaConversionType.RDS_SHARE
        AlgoliaConversionType.RDS_ADD_TO_COOKBOOK -> DsyAlgoliaConversionType.RDS_ADD_TO_COOKBOOK
        AlgoliaConversionType.RDS_ADD_TO_MEALPLANNER -> DsyAlgoliaConversionType.RDS_ADD_TO_MEALPLANNER
        AlgoliaConversionType.RDS_PRINT -> DsyAlgoliaConversionType.RDS_PRINT
        AlgoliaConversionType.RDS_BOOKMARK -> DsyAlgoliaConversionType.RDS_BOOKMARK
        AlgoliaConversionType.RDS_RATE -> DsyAlgoliaConversionType.RDS_RATE
        AlgoliaConversionType.NONE -> DsyAlgoliaConversionType.NONE
    }
}

/**
 * Inverse of mapToDsy: the three plain fields are copied and the enums are mapped back by name.
 */
fun DsyAlgoliaTrackingProperties.map(): AlgoliaTrackingProperties {
    return AlgoliaTrackingProperties(
        queryId,
        searchOrigin.map(),
        objectId,
        position,
        conversionType.map()
    )
}

fun DsyAlgoliaSearchOrigin.map(): AlgoliaSearchOrigin {
    return when(this) {
        DsyAlgoliaSearchOrigin.RSEL_RATING -> AlgoliaSearchOrigin.RSEL_RATING
        DsyAlgoliaSearchOrigin.RSEL_RELEVANCE -> AlgoliaSearchOrigin.RSEL_RELEVANCE
        DsyAlgoliaSearchOrigin.UNDEFINED -> AlgoliaSearchOrigin.UNDEFINED
        DsyAlgoliaSearchOrigin.RSEL_DATE -> AlgoliaSearchOrigin.RSEL_DATE
        DsyAlgoliaSearchOrigin.ZSEL_RELEVANCE -> AlgoliaSearchOrigin.ZSEL_RELEVANCE
    }
}

/**
 * Completes the round trip for conversion types; a new Dsy constant must also exist in the app
 * enum to be mapped here.
 */
fun DsyAlgoliaConversionType.map(): AlgoliaConversionType {
    return when(this) {
        DsyAlgoliaConversionType.RDS_SHARE -> AlgoliaConversionType.RDS_SHARE
        DsyAlgoliaConversionType.RDS_ADD_TO_COOKBOOK -> AlgoliaConversionType.RDS_ADD_TO_COOKBOOK
        DsyAlgoliaConversionType.RDS_ADD_TO_MEALPLANNER -> AlgoliaConversionType.RDS_ADD_TO_MEALPLANNER
        DsyAlgoliaConversionType.RDS_PRINT -> AlgoliaConversionType.RDS_PRINT
        DsyAlgoliaConversionType.RDS_BOOKMARK -> AlgoliaConversionType.RDS_BOOKMARK
        DsyAlgoliaConversionType.RDS_RATE -> AlgoliaConversionType.RDS_RATE
        DsyAlgoliaConversionType.NONE -> AlgoliaConversionType.NONE
    }
}
