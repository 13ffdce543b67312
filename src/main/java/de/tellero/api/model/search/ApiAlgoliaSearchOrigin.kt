/*
 * Lists where a search came from, and Gson maps each origin to its annotated string.
 */
package de.tellero.api.model.search

import com.google.gson.annotations.SerializedName

enum class ApiAlgoliaSearchOrigin {
    @SerializedName("rsel_rating")
    RSEL_RATING,

    @SerializedName("rsel_relevance")
    RSEL_RELEVANCE,

    /**
     * This constant is serialized as recipes_date_desc, not as rsel_date.
     */
    @SerializedName("recipes_date_desc")
    RSEL_DATE,

    /**
     * This constant is serialized as recipes_by_ingredients.
     */
    @SerializedName("recipes_by_ingredients")
    ZSEL_RELEVANCE,

    @SerializedName("undefined")
    UNDEFINED
}
