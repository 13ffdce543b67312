/*
 * Holds the rating UI state for a vote that is loaded asynchronously. It starts from the loaded
 * rating, or from zero, and keeps it in Compose state, so calls to updateRating trigger
 * recomposition. A vote that loaded successfully and already has a rating locks input, and a
 * loading vote only reports isLoading. ratingDescription picks the string resource to show from
 * the locked state, the current star value and the rating type.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.number.orZero
import de.zendenia.R
import de.zendenia.tellero.app.model.vote.Vote

class CkRatingBarState(
    private val vote: AsyncResult<Vote?>,
    val starCount: Int = 5,
    val starSize: Dp = Dimens.size_24,
    private val ratingType: RatingType
) {
    /**
     * The starting rating is read once at construction, and a missing vote or rating becomes 0.
     */
    private var currentRating by mutableIntStateOf(vote.result?.rating.orZero())

    val rating get() = currentRating

    val ratingEnabled get() = !hasAlreadyVoted && vote is AsyncResult.Success
    val isLoading get() = vote is AsyncResult.Loading

    /**
     * With starCount 5 and rating enabled, a rating of 3 gives true, while 0 (nothing picked) or 6
     * gives false.
     */
    val ratingCanBeSaved get() = rating in 1..starCount && ratingEnabled

    /**
     * A successful load whose vote is null counts as not yet voted.
     */
    val hasAlreadyVoted: Boolean
        get() = vote is AsyncResult.Success && vote.result?.rating != null

    /**
     * No range check is done here, so an out-of-range value only leads to the default text and
     * disables saving.
     */
    fun updateRating(rating: Int) {
        this.currentRating = rating
    }

    @get:StringRes
    val ratingDescription: Int
        get() =
            if (hasAlreadyVoted)
                /**
                 * The already-voted text takes precedence over any star value the user has picked.
                 */
                getAlreadyVotedText()
            else
                when (currentRating) {
                    // Only ratings 1 to 5 have their own texts, even if starCount differs. For
                    // example, 3 maps to recipe_rating_3, while 0 falls through to the default
                    // text.
                    1 -> R.string.recipe_rating_1
                    2 -> R.string.recipe_rating_2
                    3 -> R.string.recipe_rating_3
                    4 -> R.string.recipe_rating_4
                    5 -> R.string.recipe_rating_5
                    else -> getDefaultText()
                }

    @StringRes
    private fun getAlreadyVotedText() =
        when (ratingType) {
            RatingType.Recipe -> R.string.recipe_ratingDialog_already_rated
            RatingType.RecipeImage -> R.string.recipe_image_already_rated
        }

    @StringRes
    private fun getDefaultText() = when (ratingType) {
        RatingType.Recipe -> R.string.recipe_ratingdialog_rateRecipe
        RatingType.RecipeImage -> R.string.recipe_ratingdialog_rateRecipeImage
    }

    enum class RatingType {
        Recipe,
        RecipeImage
    }
}
