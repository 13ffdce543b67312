package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.image.Image
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.user.User

/**
 * Fixed sample data and empty callbacks let the tile render as a preview with no app state behind
 * it.
 */
@Composable
fun LatestRecipeImageTilePreview() {
    LatestRecipeImageTile(
        imageWithRecipeName = LatestRecipeImage(image = Image("test", null, User.dummy, null), recipe = RecipeBase.dummy),
        onImageClick = {},
        onLoadingImageFailure = {}
    )
}
