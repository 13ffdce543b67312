/*
 * Gson model of a cookbook user state: a list of feature flags, plus external recipes trial
 * details with an allowed flag and recipe ids.
 */
package de.tellero.api.model.cookbook.recipecreate

import com.google.gson.annotations.SerializedName

data class ApiCookbookUserStateResponse(
    val featureFlags: List<ApiCookbookFeatureFlags>,
    val externalRecipesTrial: ExternalRecipesTrial
) {

    enum class ApiCookbookFeatureFlags {
        /**
         * Gson reads the JSON value private-recipes-draft into this constant.
         */
        @SerializedName("private-recipes-draft")
        PrivateRecipesDraft,
    }

    data class ExternalRecipesTrial(
        val isAllowed: Boolean,
        val recipeIds: List<String>
    )
}
