/*
 * Feeds a view pager with one archive tab per RdtArchivTabInfo. The list's order sets the tab
 * positions. FragmentStatePagerAdapter may destroy fragments and later ask getItem again.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState

class RezeptDesTagesArchivTabsAdapter(fm: FragmentManager,
                                       private val tabInfoList: List<RdtArchivTabInfo>)
    : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Builds a new fragment from the tab info at that position each time. Positions outside
        // the list throw.
        return RezeptDesTagesArchivFragment.create(tabInfoList[position])
    }

    override fun getCount(): Int {
        return tabInfoList.size
    }

    /**
     * Holds information needed for creating a tab:
     *  - Month/Year >> Selection of represented data
     *  - Whether to show the Feedback Panel for the RdT Archiv
     */
    data class RdtArchivTabInfo(
            val monthInYear: RezeptDesTagesState.Archiv.MonthInYear,
            val showFeedbackPanel: Boolean = false
    ) {
        companion object Factory {
            /**
             * Same as the constructor, with the panel off by default.
             */
            fun of(monthInYear: RezeptDesTagesState.Archiv.MonthInYear, withFeedbackPanel: Boolean = false)
                    = RdtArchivTabInfo(monthInYear, withFeedbackPanel)
        }
    }
}
