/*
 * Action carrying the error from a failed campaign load.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class CampaignLoadAllFailure(val throwable: Throwable) : CkAction
