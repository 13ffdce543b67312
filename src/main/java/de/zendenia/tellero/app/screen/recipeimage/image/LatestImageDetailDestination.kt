/*
 * Navigates to the image detail screen for one newly posted recipe image. It flattens the recipe,
 * image ID, credits and owner name into route arguments through the inherited route builder.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.navigation.NavController

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.tracking.Origin

class LatestImageDetailDestination : ImageDetailDestination() {

    override val screenRoute = "/neue-bilddetails"

    fun navigate(
        navController: NavController,
        image: LatestRecipeImage,
        origin: Origin,
    ) {
        // The owner is optional, so a null display name can be passed as an argument.
        navController.navigate(
            buildRouteWithArguments(
                recipeId = image.recipe.id,
                isPlus = image.recipe.isPlus,
                selectedImageId = image.image.id,
                origin = origin,
                imageCredits = image.image.credits,
                imageOwnerDisplayName = image.image.owner?.usernameDisplay,
            )
        )
    }
}
