/*
 * Immutable state for the recipe-of-the-day archive screen: the selected month, the tab entries
 * for the available months, and the pager page currently shown.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState
import de.zendenia.tellero.app.screen.common.ViewState

data class RezeptDesTagesArchivViewState(
        val selectedMonthInYear: RezeptDesTagesState.Archiv.MonthInYear,
        val months: List<RezeptDesTagesArchivTabsAdapter.RdtArchivTabInfo>,
        val pagerPosition: Int
) : ViewState()
