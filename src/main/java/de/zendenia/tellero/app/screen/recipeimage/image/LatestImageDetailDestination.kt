package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.navigation.NavController

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.tracking.Origin

class LatestImageDetailDestination : ImageDetailDestination() {

    override val screenRoute = "/neue-bilddetails"

    /**
     * Credits and owner name travel in the route because LatestImageDetailViewModel reads them
     * back from SavedStateHandle. Owner is null when the image has none.
     */
    fun NavController.navigate(
        latestRecipeImage: LatestRecipeImage,
        origin: Origin,
    ) {
        navigate(
            buildRouteWithArguments(
                recipeId = latestRecipeImage.recipe.id,
                isPlus = latestRecipeImage.recipe.isPlus,
                selectedImageId = latestRecipeImage.image.id,
                origin = origin,
                imageCredits = latestRecipeImage.image.credits,
                imageOwnerDisplayName = latestRecipeImage.image.owner?.usernameDisplay,
            )
        )
    }
}
