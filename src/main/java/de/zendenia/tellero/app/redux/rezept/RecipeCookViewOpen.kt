package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.Recipe
import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewParams

/**
 * Navigate to RecipeCookView with the submitted [recipe] and [servings]
 * Set which [Origin] to know which screen opened up RecipeCookView
 */
class RecipeCookViewOpen(recipe: Recipe, servings: Int, origin: Origin) :
        RoutingAction(Routes.recipecook().requestWith(RecipeCookViewParams.create().servingsParam(servings).origin(origin).recipeParam(recipe)))
