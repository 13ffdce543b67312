package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.tellero.feature.cookbook.recipeimport.ui.RecipeImportDestination
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsDestination
import de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionDialogDestination
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesDestination
import de.zendenia.tellero.app.screen.recipedetail.PrivateRecipeDetailDestination

/**
 * Each destination is built once here and shared; only collections and recipeImport receive
 * deeplink lists, the other three are constructed without arguments.
 */
object CookbookNavigation {
    val collections = CookbookCollectionsDestination(Deeplinks.COOKBOOK_URL_LINKS)

    val deleteCategory = CookbookDeleteCollectionDialogDestination()

    val collectionRecipes = CookbookRecipesDestination()

    val privateRecipeDetail = PrivateRecipeDetailDestination()

    val recipeImport = RecipeImportDestination(Deeplinks.RECIPES_IMPORT_LINKS)
}
