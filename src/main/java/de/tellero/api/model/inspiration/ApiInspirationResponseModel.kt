/*
 * Models the inspiration response as nested data classes that Gson fills: a recipe list, an
 * optional campaign id and an optional bundle of logo, brandbox and card ads, each holding a
 * target URL and image formats.
 */
package de.tellero.api.model.inspiration

import com.google.gson.annotations.SerializedName
import de.tellero.api.model.recipe.ApiRecipeBase

data class ApiInspirationResponseModel(
    val recipes: List<ApiRecipeBase>,
    val campaignId: Int?,
    val ads: ApiAds?
) {
    data class ApiAds(
        val logoAd: ApiLogoAd?,
        val brandboxAd: ApiBrandboxAd?,
        val cardAd: ApiCardAd?
    ) {
        data class ApiLogoAd(
            val targetUrl: String?,
            val images: ApiImage?
        )

        data class ApiBrandboxAd(
            val targetUrl: String?,
            val images: ApiBrandboxImage?
        ) {
            /**
             * The JSON keys portrait_s and landscape_s are mapped explicitly onto these camelCase
             * properties.
             */
            data class ApiBrandboxImage(
                @SerializedName("portrait_s")
                val portraitS: ApiFormat?,
                @SerializedName("landscape_s")
                val landscapeS: ApiFormat?
            )
        }

        data class ApiCardAd(
            val type: ApiType,
            val targetUrl: String,
            val images: ApiImage,
            val title: String?,
            val rating: Float?,
            val numVotes: Int,
            val difficulty: Int,
            val preparationTime: Int
        ) {
            enum class ApiType {
                /**
                 * The JSON strings "image" and "recipe" select these constants through their
                 * serialized names.
                 */
                @SerializedName("image")
                TYPE_IMAGE,
                @SerializedName("recipe")
                TYPE_RECIPE
            }
        }

        data class ApiFormat(val url: String)
        data class ApiImage(val s: ApiFormat) {
            /**
             * Computed on each read with no backing field, so Gson neither fills nor writes it.
             */
            val url: String
                get() = s.url
        }
    }
}
