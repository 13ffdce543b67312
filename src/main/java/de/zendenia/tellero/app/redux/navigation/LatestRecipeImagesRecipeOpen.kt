package de.zendenia.tellero.app.redux.navigation

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptParams

/**
 * Action to open a recipe from a latest recipe image.
 */
class LatestRecipeImagesRecipeOpen(val recipe: RecipeBase) : RoutingAction(Routes.rezept().requestWith(RezeptParams.create().initialRecipeId(recipe.id).origin(Origin.from("recipe-images-latest"))))
