/*
 * Action recording which archive month was selected, through which interaction, and from which
 * screen.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState.Archiv.MonthInYear

data class RezeptDesTagesArchivMonthInYearSelected(
	val monthInYear: MonthInYear,
	val interaction: RezeptDesTagesActions.Interaction = RezeptDesTagesActions.Interaction.INITIAL,
	val origin: Origin = Origin.from(ScreenContext.RECIPE_ARCHIVE.name())
) : Action
