/*
 * Action naming the single month and year of the recipe archive to load.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState.Archiv.MonthInYear

data class RezeptDesTagesArchivLoad(
	val monthInYear: MonthInYear
) : Action
