/*
 * Navigates to the recipe detail screen using only the recipe id and the origin. The secondary
 * constructor also keeps an already loaded RecipeBase on the action.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptParams

data class RezeptOpen(
    val recipeId: String,
    val origin: Origin
) : RoutingAction(
    navRequest = Routes.rezept().requestWith(
        RezeptParams
            .create()
            .initialRecipeId(recipeId)
            .origin(origin)
    )
) {

    /**
     * Set only by the secondary constructor. Because it is declared in the body, it is not part of
     * equals, and it is not passed in the route parameters.
     */
    var recipeBase: RecipeBase? = null

    constructor(recipeBase: RecipeBase, origin: Origin) : this(recipeBase.id, origin) {
        this.recipeBase = recipeBase
    }

}
