package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.model.user.User

/**
 * An object to store information about the current opened author of a recipe. It denotes to advertiser and regular
 * authors.
 *
 * @property isActiveCampaignRecipe is set if the recipe belongs to an active campaign.
 * @property advertiserUserId is set if the author is an advertiser.
 * @property owner is the user of the author.
 */
data class AuthorDestinationInfo(
    val isActiveCampaignRecipe: Boolean,
    val advertiserUserId: String?,
    val owner: User
)
