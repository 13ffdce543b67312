/*
 * Redux action that carries a CampaignState.PersistedState value as its result.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class CampaignStateRestored(
  val result: CampaignState.PersistedState
) : CkAction
