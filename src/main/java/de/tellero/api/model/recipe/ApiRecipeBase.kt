/*
 * Holds the summary fields of one recipe as a plain immutable value. Many fields are nullable, so
 * each may be absent, and equality and copying come from the data class.
 */
package de.tellero.api.model.recipe

import de.tellero.api.model.ApiRating
import de.tellero.api.model.recipe.ingredients.ApiComputedInfo
import de.tellero.api.model.user.ApiUser

/**
 * hasExtendedData is the only parameter with a default (false). Because it comes before isSaved,
 * which has no default, a caller can only leave it out by passing isSaved by name.
 */
data class ApiRecipeBase(

    val id: String,

    val title: String,
    val subtitle: String?,

    val preparationTime: Int?,
    val difficulty: Int,
    val hasImage: Boolean,
    val rating: ApiRating?,

    val type: Int,
    val subtype: String?,

    val owner: ApiUser?,

    val previewImageId: String?,
    val previewImageUrlTemplate: String?,

    val siteUrl: String,

    val isSubmitted: Boolean?,
    val isRejected: Boolean?,
    val hasVideo: Boolean?,

    val recipeVideoId: String?,
    val isPlus: Boolean,
    val ingredientCount: Int?,
    val computedInfo: ApiComputedInfo?,

    val hasExtendedData: Boolean = false,
    val isSaved: Boolean?,
)
