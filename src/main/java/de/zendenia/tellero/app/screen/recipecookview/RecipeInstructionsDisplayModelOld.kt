/*
 * Exposes a recipe's instruction text and a list of time cards built from its formatted times.
 * Preparation, resting and cooking time each become a card, in that order, when their text is not
 * "---". A total time card is put in front only when at least two other cards exist. Each card
 * shows the abbreviated text and uses the unabbreviated form as its content description.
 */
package de.zendenia.tellero.app.screen.recipecookview

import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.Recipe
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsExtraInfoDisplayModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

open class RecipeInstructionsDisplayModelOld(
    private val internalRecipe: Recipe
) {

    val instructions: String = internalRecipe.instructions

    /**
     * Computed on first access and then cached. For example, with preparation and cooking set,
     * resting "---" and total set, the result is [total, preparation, cooking]. With only cooking
     * set, it is [cooking] and has no total card.
     */
    val timeInformation: ImmutableList<RdsExtraInfoDisplayModel> by lazy {
        mutableListOf<RdsExtraInfoDisplayModel>().apply {
            if (hasTime(getPreparationTime())) {
                add(
                    RdsExtraInfoDisplayModel(
                        iconRes = R.drawable.ic_time,
                        title = R.string.recipe_instructions_working_time_label,
                        info = getPreparationTime(),
                        infoContentDescription = getPreparationTime(withAbbreviations = false),
                    )
                )
            }
            if (hasTime(getRestingTime())) {
                add(
                    RdsExtraInfoDisplayModel(
                        iconRes = R.drawable.ic_time,
                        title = R.string.recipe_instructions_resting_time_label,
                        info = getRestingTime(),
                        infoContentDescription = getRestingTime(withAbbreviations = false),
                    )
                )
            }
            if (hasTime(getCookingTime())) {
                add(
                    RdsExtraInfoDisplayModel(
                        iconRes = R.drawable.ic_time,
                        title = R.string.recipe_instructions_cooking_time_label,
                        info = getCookingTime(),
                        infoContentDescription = getCookingTime(withAbbreviations = false),
                    )
                )
            }
            // add the total time at index 0 if there is more than one item in the list,
            // otherwise a total time card is redundant
            if (hasTime(getTotalTime()) && size > 1) {
                add(
                    0,
                    RdsExtraInfoDisplayModel(
                        iconRes = R.drawable.ic_time,
                        title = R.string.recipe_instructions_total_time_label,
                        info = getTotalTime(),
                        infoContentDescription = getTotalTime(withAbbreviations = false),
                    )
                )
            }
        }.toImmutableList()
    }

    /**
     * Each getter formats again on every call, so building one card formats the same time up to
     * three times.
     */
    private fun getPreparationTime(
        withAbbreviations: Boolean = true,
    ): String = internalRecipe.formattedPreparationTime(withAbbreviations = withAbbreviations)

    private fun getCookingTime(
        withAbbreviations: Boolean = true,
    ): String = internalRecipe.formattedCookingTime(withAbbreviations = withAbbreviations)

    private fun getRestingTime(
        withAbbreviations: Boolean = true,
    ): String = internalRecipe.formattedRestingTime(withAbbreviations = withAbbreviations)

    private fun getTotalTime(
        withAbbreviations: Boolean = true,
    ): String = internalRecipe.formattedTotalTime(withAbbreviations = withAbbreviations)

    /**
     * Only the exact string "---" counts as no time; any other text produces a card.
     */
    private fun hasTime(time: String): Boolean = time != "---"
}
