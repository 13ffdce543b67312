package de.zendenia.tellero.app.screen.cookbook.manage

/**
 * Groups the dialog's callbacks so they travel as one value instead of four parameters.
 */
private class ManageRecipeDialogActions(
    val onCheckedChanged: (recipeId: String, checked: Boolean) -> Unit,
    val onCancelDialog: () -> Unit,
    val onSaveDialog: (openRecipeAddedToCollection: Boolean) -> Unit,
    val onLoadMoreCollections: () -> Unit
)
