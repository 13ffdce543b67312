package de.tellero.foundation.dsy.model

/**
 * Type of conversion for Algolia tracking.
 */
enum class DsyAlgoliaConversionType {
    RDS_SHARE,
    RDS_ADD_TO_COOKBOOK,
    RDS_ADD_TO_MEALPLANNER,
    RDS_PRINT,
    RDS_BOOKMARK,
    RDS_RATE,
    /**
     * Fallback value for events that carry no conversion.
     */
    NONE,
}
