/*
 * Pairs a campaign with the action run when its brand box is tapped.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.tellero.api.model.campaign.Campaign

data class RdsBrandBoxDisplayModel(
    val campaign: Campaign,
    val brandboxClick: () -> Unit
)
