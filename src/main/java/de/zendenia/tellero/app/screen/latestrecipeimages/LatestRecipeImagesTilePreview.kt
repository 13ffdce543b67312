/*
 * Shows LatestRecipeImageTile in the Compose tooling preview with fixed sample image, user and
 * recipe data, so the tile renders without running the app.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.compose.runtime.Composable

import androidx.compose.ui.tooling.preview.Preview
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.image.Image
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.user.User

@Preview
@Composable
fun LatestRecipeImageTilePreview() {
    // Both callbacks are empty lambdas, so taps in interactive preview do nothing.
    LatestRecipeImageTile(
        image = LatestRecipeImage(image = Image("test", null, User.dummy, null), recipe = RecipeBase.dummy),
        onOpenRecipe = {},
        onRateImageClick = {}
    )
}
