/*
 * Three teaser sections under hyphenated JSON keys; each list is nullable, as an absent key leaves
 * it null.
 */
package de.tellero.api.model.teaser

import com.google.gson.annotations.SerializedName

data class ApiTeasers(
    @SerializedName("main-slider")
    val mainSlider: List<ApiTeaser>?,
    @SerializedName("tipps-trends")
    val tipsAndTrends: List<ApiTeaser>?,
    @SerializedName("promotions")
    val promo: List<ApiTeaser>?
)
