/*
 * Carries the difficulty-and-time section as an IRdsSection and turns its strings into the two
 * RdsExtraInfoDisplayModel entries that the composable shows.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.ui.unit.Dp
import de.zendenia.R

data class RdsDifficultyAndTimeDisplayModel(
    private val recipeId: String,
    val difficulty: String,
    val time: String,
    val timeContentDescription: String? = null,
    private val topMargin: Dp
) : IRdsSection {

    /**
     * Keyed per recipe, so recipe id "42" gives "difficulty-time-42".
     */
    override val key: String
        get() = "difficulty-time-$recipeId"

    /**
     * Ignores isPhone, so every device gets the same margin.
     */
    override fun topMargin(isPhone: Boolean): Dp {
        return topMargin
    }

    fun difficultyExtraInformation(): RdsExtraInfoDisplayModel {
        return RdsExtraInfoDisplayModel(
            R.drawable.ic_difficulty_level,
            R.string.recipe_instructions_difficulty_label,
            difficulty
        )
    }

    fun workingTimeExtraInformation(): RdsExtraInfoDisplayModel {
        return RdsExtraInfoDisplayModel(
            R.drawable.ic_time,
            R.string.recipe_instructions_working_time_label,
            time,
            timeContentDescription
        )
    }
}
