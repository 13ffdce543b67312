/*
 * Defines the shared read-only shape of a recipe summary on top of RecipeFoundation, plus default
 * helpers computed from those properties. Difficulty codes become German labels, and preparation
 * time is formatted through DateTimeFormatter. Owner checks treat a missing owner as false, and
 * asRecipeBase copies any implementer into a concrete RecipeBase.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.foundation.util.date.DateTimeFormatter
import de.tellero.foundation.util.recipe.RecipeFoundation
import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.user.User

interface IRecipeBase : RecipeFoundation {
    val id: String
    val title: String
    val subtitle: String?
    val preparationTime: Int?
    val difficulty: Int
    val hasImage: Boolean
    val rating: Rating?
    override val type: Int
    override val subtype: String?
    val owner: User?
    val previewImageId: String?
    val siteUrl: String
    val isSubmitted: Boolean?
    val isRejected: Boolean?
    val hasVideo: Boolean?
    val recipeVideoId: String?
    val isPlus: Boolean
    val previewImageUrlTemplate: String?

    fun difficultyAsString(): String {
        // Only 1, 2 and 3 have labels; 0, negatives or anything above 3 give an empty string.
        return when (difficulty) {
            1 -> "Simpel"
            2 -> "Normal"
            3 -> "Pfiffig"
            else -> ""
        }
    }

    /**
     * Passes the possibly null preparationTime and the options straight to DateTimeFormatter; the
     * default separator is a non-breaking space rather than a plain one.
     */
    fun formattedPreparationTime(
        withAbbreviations: Boolean = true,
        timeSeparator: String = "\u00A0",
        mode: Int = 0,
    ): String {
        return DateTimeFormatter.getFormattedTime(
            preparationTime,
            withAbbreviations,
            timeSeparator,
            mode
        )
    }

    /**
     * Takes the same arguments as formattedPreparationTime but calls getFormattedTimeOrNull, so
     * callers get a nullable String instead.
     */
    fun formattedPreparationTimeOrNull(
        withAbbreviations: Boolean = true,
        timeSeparator: String = "\u00A0",
        mode: Int = 0,
    ): String? {
        return DateTimeFormatter.getFormattedTimeOrNull(
            preparationTime,
            withAbbreviations,
            timeSeparator,
            mode
        )
    }

    /**
     * Copies every interface property into a new RecipeBase. The last three positional arguments
     * are always false, null and null, so whatever those fields hold is not taken from this
     * recipe.
     */
    fun asRecipeBase(): RecipeBase {
        return RecipeBase(
            id = id,
            title = title,
            subtitle = subtitle,
            preparationTime = preparationTime,
            difficulty = difficulty,
            hasImage = hasImage,
            rating = rating,
            type = type,
            subtype = subtype,
            owner = owner,
            previewImageId = previewImageId,
            previewImageUrlTemplate = previewImageUrlTemplate,
            siteUrl = siteUrl,
            isSubmitted = isSubmitted,
            isRejected = isRejected,
            hasVideo = hasVideo,
            recipeVideoId = recipeVideoId,
            isPlus = isPlus,
            false,
            null,
            null,
        )
    }

    /**
     * Prefixes the id, so id 42 gives "recipe-42".
     */
    val trackingId: String
        get() = "recipe-$id"


    /**
     * Evaluates to false when owner is null; otherwise it is the owner's isPartner result.
     */
    val isPartnerRecipe: Boolean
        get() = owner?.isPartner() ?: false


    /**
     * Like isPartnerRecipe, this and isPlusBrandRecipe return false when there is no owner.
     */
    val isPlusUserRecipe: Boolean
        get() = owner?.isPlusUser() ?: false

    val isPlusBrandRecipe: Boolean
        get() = owner?.isPlusBrand() ?: false
}
