/*
 * Action reporting that loading one archive month failed, keeping that month together with the
 * thrown cause.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState.Archiv.MonthInYear

data class RezeptDesTagesArchivLoadFailure(
	val monthInYear: MonthInYear,
	val throwable: Throwable
) : Action
