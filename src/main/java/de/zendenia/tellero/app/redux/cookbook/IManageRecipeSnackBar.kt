/*
 * Shows a snackbar for a collection save result, given the collection id and a callback for
 * managing the recipe.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState

interface IManageRecipeSnackBar {
    fun showManageRecipeSnackBar(collectionId: String, saveInCollectionResult: RecipeCreateState.RequestStatus.SaveInCollectionResult, onManageRecipe: () -> Unit)
}
