/*
 * Request to parse an ingredient query; deviation is optional and null by default, and Gson writes
 * Min as min.
 */
package de.tellero.api.model.cookbook.recipecreate

import com.google.gson.annotations.SerializedName

data class ApiIngredientsParseRequest(
    val query: String,
    val deviation: Deviation? = null
) {
    enum class Deviation {
        @SerializedName("min")
        Min
    }
}
