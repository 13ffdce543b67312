/*
 * Navigation action to the recipe rating route, with the recipe id passed through
 * RezeptRateParams.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateParams

/**
 * The route request is built from recipeId and handed to RoutingAction.
 */
data class RezeptRateOpen(
        val recipeId: String
) : RoutingAction(Routes.recipeRating().requestWith(RezeptRateParams.create().recipeId(recipeId)))
