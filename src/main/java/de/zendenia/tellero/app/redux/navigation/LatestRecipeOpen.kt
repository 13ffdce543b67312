package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesParams

/**
 * Action that can be dispatched to open the Latest Recipe Screen.
 */
class LatestRecipeOpen(recentRecipesParams: RecentRecipesParams) : RoutingAction(Routes.recentrecipes().requestWith(recentRecipesParams))
