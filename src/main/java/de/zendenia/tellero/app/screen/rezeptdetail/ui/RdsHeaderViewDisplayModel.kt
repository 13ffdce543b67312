/*
 * The header display model holds a recipe's title, subtitle, rating, difficulty and time, plus the
 * rate and open-comments callbacks. It derives the visibility flags, counts and info rows the
 * header view binds to. The companion factory builds it from a RecipeBase, formatting difficulty
 * and time through extension functions.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.tellero.api.model.Rating
import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.util.extensions.difficultyAsString
import de.zendenia.tellero.app.util.extensions.formattedPrepartionTime

import java.text.NumberFormat
import java.util.Locale

data class RdsHeaderViewDisplayModel (
        val showComments: Boolean,
        val isPrivate: Boolean,
        val title: String,
        val subtitle: String?,
        val rating: Rating?,
        val difficulty: String,
        val time: String,
        val openCommentsTitle: String?,
        val rateRecipe: () -> Unit,
        val openComments: (Origin) -> Unit,
        val kochbuchCtaDisplayModel: RdsKochbuchButtonDisplayModel) {

    /**
     * True only for private recipes with a non-empty subtitle; a public recipe with a subtitle
     * returns false.
     */
    fun showSubtitle(): Boolean = isPrivate && (subtitle != null && subtitle.isNotEmpty())

    /**
     * False when the rating or its vote count is null, or the count is zero.
     */
    fun hasRating(): Boolean = rating?.numVotes != null && rating.numVotes!! > 0

    /**
     * Uses German grouping, so 1234 votes becomes "1.234"; with no rating it formats 0.
     */
    fun formattedVoteCount(): String = NumberFormat.getNumberInstance(Locale.GERMAN).format(voteCount())

    /**
     * A null rating or null vote count yields 0.
     */
    fun voteCount(): Int = rating?.numVotes?.toInt() ?: 0

    /**
     * Pairs a fixed icon and label with the already formatted difficulty text.
     */
    fun difficultyExtraInformation(): RdsExtraInformationDisplayModel =
            RdsExtraInformationDisplayModel(R.drawable.ic_difficulty, R.string.recipe_instructions_difficulty_label, difficulty)

    fun workingTimeExtraInformation(): RdsExtraInformationDisplayModel =
            RdsExtraInformationDisplayModel(R.drawable.ic_workingtime, R.string.recipe_instructions_working_time_label, time)

    fun isPrivateRecipe(): Boolean = isPrivate

    /**
     * Maps a null title to an empty string, so the binding never receives null.
     */
    fun openCommentsTitle(): String = openCommentsTitle ?: ""

    /**
     * Builds a new Origin from the same two constants on every call.
     */
    fun commentsClickOrigin(): Origin = Origin.from("recipe", "comments-link-top")

    companion object {
        // Copies the privacy flag, title, subtitle and rating straight from the recipe. The
        // callbacks and button model are passed through unchanged.
        fun from(recipeBase: RecipeBase,
                 showComments: Boolean,
                 openCommentsTitle: String?,
                 rateCallback: () -> Unit,
                 openCommentsCallback: (Origin) -> Unit,
                 kochbuchButtonDisplayModel: RdsKochbuchButtonDisplayModel): RdsHeaderViewDisplayModel {

            return RdsHeaderViewDisplayModel(
                    showComments,
                    recipeBase.isPrivateRecipe,
                    recipeBase.title,
                    recipeBase.subtitle,
                    recipeBase.rating,
                    recipeBase.difficultyAsString(),
                    recipeBase.formattedPrepartionTime(),
                    openCommentsTitle,
                    rateCallback,
                    openCommentsCallback,
                    kochbuchButtonDisplayModel)
        }
    }
}
