/*
 * Routing action that opens the recipe comments route for one recipe.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarParams

/**
 * The route request is built in the superclass call at construction time from the recipe id only,
 * and origin is stored here but not passed into that request.
 */
data class RezeptKommentareOpen(
    val recipeId: String,
    val origin: Origin?
) : RoutingAction(Routes.recipeComments().requestWith(RezeptKommentarParams.create().recipeId(recipeId)))
