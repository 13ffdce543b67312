/*
 * Action delivering the recipes of the day loaded for one archive month, with the month tying the
 * list to its request.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.tellero.api.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState.Archiv.MonthInYear

data class RezeptDesTagesArchivLoadSuccess(
	val monthInYear: MonthInYear,
	val recipes: List<RecipeOfTheDay>
) : Action
