/*
 * Holds the per-month state: the recipes load result and whether the feedback panel is shown.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

import de.tellero.api.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.screen.common.ViewState

data class RezeptDesTagesArchivFragmentViewState(
        val showFeedbackPanel: Boolean,
        val recipes: AsyncValue<List<RecipeOfTheDay>>
) : ViewState()
