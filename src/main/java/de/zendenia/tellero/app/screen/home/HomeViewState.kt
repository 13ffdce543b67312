/*
 * Immutable home-screen state: the sections to lay out, plus loading, analytics-consent and login
 * flags.
 */
package de.zendenia.tellero.app.screen.home

import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.screen.home.sections.SectionState

import kotlinx.collections.immutable.ImmutableList

class HomeViewState(
    val sections: ImmutableList<SectionState>,
    val isLoading: Boolean,
    val isAnalyticsEnabled: Boolean,
    val isLoggedIn: Boolean
) : CkViewState
