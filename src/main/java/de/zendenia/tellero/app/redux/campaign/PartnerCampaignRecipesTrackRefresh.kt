/*
 * Action without data, which the tracking middleware records as a pull-to-refresh analytics event.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

class PartnerCampaignRecipesTrackRefresh : CkAction
