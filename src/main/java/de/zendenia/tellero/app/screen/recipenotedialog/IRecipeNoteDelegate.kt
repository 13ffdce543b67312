package de.zendenia.tellero.app.screen.recipenotedialog

/**
 * onManageRecipe receives recipeId, isPlus and isPrivate, in that order.
 */
interface IRecipeNoteDelegate {

    /**
     * Returns true if the [recipeId] is in a cookbook and if a note can be edited. If recipe is not in cookbook
     * show a error snack bar with button to save and call [onManageRecipe]
     */
    fun canEditRecipeNote(
        recipeId: String,
        isPlus: Boolean,
        isPrivate: Boolean,
        isInCookbook: Boolean,
        onManageRecipe: (String, Boolean, Boolean) -> Unit,
    ): Boolean
}
