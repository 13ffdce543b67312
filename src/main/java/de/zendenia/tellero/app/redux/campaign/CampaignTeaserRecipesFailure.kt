/*
 * Redux action that carries the Throwable from a failed teaser-recipe load.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class CampaignTeaserRecipesFailure(
  val throwable: Throwable
) : CkAction
