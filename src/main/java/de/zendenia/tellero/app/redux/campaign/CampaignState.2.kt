package de.zendenia.tellero.app.redux.campaign

/**
 * Private to this file, so only code in CampaignState.kt can read it.
 */
private const val PARTNER_CAMPAIGN_RECIPES_MAP_SIZE = 3
