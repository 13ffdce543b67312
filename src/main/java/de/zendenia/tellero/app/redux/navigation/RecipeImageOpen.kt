package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailParams

/**
 * Action that can be dispatched to open the recipe image detail view.
 */
class RecipeImageOpen(params: RecipeImageDetailParams) : RoutingAction(Routes.recipeImageDetail().requestWith(params))
