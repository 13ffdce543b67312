/*
 * Teaser kinds; Gson maps the lowercase JSON strings given below onto these constants.
 */
package de.tellero.api.model.teaser

import com.google.gson.annotations.SerializedName

enum class ApiTeaserType {
    @SerializedName("article")
    Article,

    @SerializedName("freeform")
    Freeform,

    @SerializedName("recipe")
    Recipe
}
