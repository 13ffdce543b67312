package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesParams

/**
 * Action that can be dispatched to open the PartnerCampaign Recipes Screen with a given [PartnerCampaignRecipesParams] object.
 */
class PartnerCampaignRecipesOpen(params: PartnerCampaignRecipesParams) : RoutingAction(Routes.partnercampaignRecipes().requestWith(params))
