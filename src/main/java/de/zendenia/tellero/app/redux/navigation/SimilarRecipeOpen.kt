/*
 * Routes to similar recipes, passing the given params straight in as the request; origin stays on
 * the action only.
 */
package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesParams

class SimilarRecipeOpen(val params: SimilarRecipesParams, val origin: Origin?) : RoutingAction(Routes.recipeSimilar().requestWith(params))
