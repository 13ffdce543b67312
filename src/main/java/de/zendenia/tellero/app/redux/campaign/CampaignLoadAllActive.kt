/*
 * Action requesting campaigns; both filter flags default to 1.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class CampaignLoadAllActive(val isActive: Int = 1, val isMobile: Int = 1) : CkAction
