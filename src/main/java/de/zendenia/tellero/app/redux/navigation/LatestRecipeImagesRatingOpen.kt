package de.zendenia.tellero.app.redux.navigation

import de.tellero.api.model.recipe.LatestRecipeImage
import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailDisplayModel
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailParams

/**
 * Action to open the detail screen of a latest recipe image.
 */
class LatestRecipeImagesRatingOpen(val image: LatestRecipeImage) : RoutingAction(Routes.recipeImageDetail().requestWith(RecipeImageDetailParams.create().latestRecipeImage(RecipeImageDetailDisplayModel.from(image))))
