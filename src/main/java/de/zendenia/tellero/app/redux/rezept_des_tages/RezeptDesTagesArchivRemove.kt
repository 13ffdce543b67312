/*
 * Action naming one month of the recipe archive to remove, carrying only that month.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState.Archiv.MonthInYear

data class RezeptDesTagesArchivRemove(
	val monthInYear: MonthInYear
) : Action
