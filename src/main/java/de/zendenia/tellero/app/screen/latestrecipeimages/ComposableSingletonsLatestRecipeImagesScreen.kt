package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.image.Image
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.user.User

// Sample content showing a single tile built from dummy data
internal val latestRecipeImageTileSample: @Composable () -> Unit = {
    val user = User.dummy
    val image = Image("test", null, user, null)
    val recipeBase = RecipeBase.dummy
    val item = LatestRecipeImage(image, recipeBase)
    LatestRecipeImageTile(item, { }, { })
}
