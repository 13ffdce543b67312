/*
 * Turns a recipe into the strings and flags that the instructions section binds to. fromRecipe
 * copies and formats the recipe's fields. The init block then builds an ordered list of time
 * entries from the four formatted times. The view reads that list by position through
 * hasTimeInformation and showSecondTableRow, and uses the has*Source checks to choose how to show
 * the source. The two callbacks are passed through untouched.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.tellero.api.model.recipe.Recipe
import de.zendenia.R
import de.zendenia.tellero.app.service.cookbook.RecipeNote
import de.zendenia.tellero.app.util.extensions.formattedCookingTime
import de.zendenia.tellero.app.util.extensions.formattedPrepartionTime
import de.zendenia.tellero.app.util.extensions.formattedRestingTime
import de.zendenia.tellero.app.util.extensions.formattedTotalTime
import de.zendenia.tellero.app.util.extensions.privateSourceLinkName
import java.util.Date

data class RdsInstructionsDisplayModel(
        val isPrivate: Boolean,
        val recipeId: String,
        val instructions: String,
        val createdAt: Date,
        val preparationTime: String,
        val cookingTime: String,
        val restingTime: String,
        val totalTime: String,
        val miscInfos: String,
        val sourceName: String,
        val sourceUrl: String,
        val editNote: (RecipeNote) -> Unit,
        val openSource: () -> Unit
) {
    /**
     * Set once in init. It holds the preparation, resting and cooking entries in that order, each
     * only when present, with the total put first under the rule below. It is a read-only copy, so
     * callers cannot change it.
     */
    private val timeInformation: List<RdsExtraInformationDisplayModel>

    /**
     * Only the literal "-" counts as a missing time. Any other value, including an empty string,
     * produces an entry.
     */
    private fun hasTime(time: String): Boolean = time != "-"

    companion object {
        /**
         * A null source name or URL becomes an empty string, so the source checks only need
         * emptiness tests.
         */
        fun fromRecipe(recipe: Recipe, editNote: (RecipeNote) -> Unit, openSource: () -> Unit): RdsInstructionsDisplayModel =
                RdsInstructionsDisplayModel(
                        isPrivate = recipe.isPrivateRecipe,
                        recipeId = recipe.id,
                        instructions = recipe.instructions,
                        createdAt = recipe.createdAt,
                        preparationTime = recipe.asRecipeBase().formattedPrepartionTime(),
                        cookingTime = recipe.formattedCookingTime(),
                        restingTime = recipe.formattedRestingTime(),
                        totalTime = recipe.formattedTotalTime(),
                        miscInfos = recipe.miscellaneousText,
                        sourceName = recipe.privateSourceLinkName() ?: "",
                        sourceUrl = recipe.source?.url ?: "",
                        editNote = editNote,
                        openSource = openSource
                )
    }

    init {
        val timeInformation = mutableListOf<RdsExtraInformationDisplayModel>()

        if (hasTime(preparationTime)) {
            timeInformation += RdsExtraInformationDisplayModel(R.drawable.ic_workingtime,
                    R.string.recipe_instructions_working_time_label, preparationTime)
        }

        if (hasTime(restingTime)) {
            timeInformation += RdsExtraInformationDisplayModel(R.drawable.ic_restingtime,
                    R.string.recipe_instructions_resting_time_label, restingTime)
        }

        if (hasTime(cookingTime)) {
            timeInformation += RdsExtraInformationDisplayModel(R.drawable.ic_cookingtime,
                    R.string.recipe_instructions_cooking_time_label, cookingTime)
        }

        // total time is only shown in front when at least two other times are present
        if (hasTime(totalTime) && timeInformation.size > 1) {
            // Example: preparation "10 min", resting "-", cooking "20 min" and total "30 min" give
            // [total, preparation, cooking]. With only cooking present, the total is left out and
            // the list is [cooking].
            timeInformation.add(0, RdsExtraInformationDisplayModel(R.drawable.ic_totaltime,
                    R.string.recipe_instructions_total_time_label, totalTime))
        }

        this.timeInformation = timeInformation.toList()
    }

    /**
     * True when the list has an entry at this position, so the layout can leave that cell empty
     * otherwise.
     */
    fun hasTimeInformation(index: Int): Boolean = index < timeInformation.size

    /**
     * True once the list holds three or more entries; the three-entry example above needs the
     * second row.
     */
    fun showSecondTableRow(): Boolean {
        return hasTimeInformation(2) || hasTimeInformation(3)
    }

    fun timeInformation(): List<RdsExtraInformationDisplayModel> = timeInformation

    fun isPrivateRecipe(): Boolean = isPrivate

    fun hasMiscInfos(): Boolean = miscInfos.isNotEmpty()

    /**
     * A name without a URL is shown as plain text. A URL without a name counts as no source in all
     * three checks.
     */
    fun hasPlainSource(): Boolean = sourceName.isNotEmpty() && sourceUrl.isEmpty()

    fun hasLinkSource(): Boolean = sourceName.isNotEmpty() && sourceUrl.isNotEmpty()

    fun hasSource(): Boolean = hasPlainSource() || hasLinkSource()
}
