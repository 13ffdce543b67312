/*
 * Redux action requesting campaign teaser recipes; limit defaults to 12 when omitted.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class CampaignTeaserRecipesLoad(
  val limit: Int = 12
) : CkAction
