/*
 * Middleware that, on each RecentRecipesAdd action, has the RezeptMediator record the recipe, then
 * passes every action on to the next middleware.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.rezept.RezeptMediator

import org.obratra.middleware

class RecentRecipeMiddleware(private val rezeptMediator: RezeptMediator) {

    val all = middleware<AppState> { _, next, action ->

        when (action) {
            is RecentRecipesAdd -> {
                rezeptAddToRecentRecipes(action)
            }
        }

        // Runs for every action, so the mediator call happens before later middleware and reducers
        // see the add.
        next(action)
    }

    private fun rezeptAddToRecentRecipes(action: RecentRecipesAdd) {
        rezeptMediator.addToRecentRecipes(action.recipeBase)
    }

}
