/*
 * Lists the recipe actions that can be tracked as a conversion, with NONE meaning no action.
 */
package de.zendenia.tellero.app.model.search

enum class AlgoliaConversionType {
    RDS_SHARE,
    RDS_ADD_TO_COOKBOOK,
    RDS_ADD_TO_MEALPLANNER,
    RDS_PRINT,
    RDS_BOOKMARK,
    RDS_RATE,
    NONE
}
