/*
 * Lists the kinds of conversion used in search tracking. Gson reads and writes each constant by
 * its annotated string, not by its Kotlin name.
 */
package de.tellero.api.model.search

import com.google.gson.annotations.SerializedName

/**
 * Renaming a constant keeps its JSON value, but editing an annotation changes what is sent and
 * parsed.
 */
enum class ApiAlgoliaConversionType {
    @SerializedName("rds_share")
    RDS_SHARE,

    @SerializedName("rds_add_to_cookbook")
    RDS_ADD_TO_COOKBOOK,

    @SerializedName("rds_add_to_mealplanner")
    RDS_ADD_TO_MEALPLANNER,

    @SerializedName("rds_print")
    RDS_PRINT,

    @SerializedName("rds_bookmark")
    RDS_BOOKMARK,

    @SerializedName("rds_rate")
    RDS_RATE,

    @SerializedName("none")
    NONE
}
