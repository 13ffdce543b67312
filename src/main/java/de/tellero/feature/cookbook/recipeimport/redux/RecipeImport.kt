/*
 * Groups every recipe import action under one sealed interface that also extends CkAction, so the
 * store takes them as actions and a when over RecipeImport can list every case without an else
 * branch.
 */
package de.tellero.feature.cookbook.recipeimport.redux

import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.redux.CkAction

/**
 * Actions of the recipe import: Start runs the import in RecipeImportMiddleware, which answers
 * with Success or Failure.
 */
sealed interface RecipeImport : CkAction {
    data class Start(val url: String, val collectionId: String?, val origin: String) : RecipeImport

    data class Success(val recipeId: String, val saveInCollectionResult: SaveInCollectionResult) : RecipeImport

    data class Failure(val throwable: Throwable) : RecipeImport {
        /**
         * These three exceptions have fixed messages and no fields, so a Failure can be told apart
         * by the exception's type; Failure itself still accepts any Throwable.
         */
        class UnexpectedErrorException : Exception("Unexpected error while importing the recipe")
        class NotSupportedException : Exception("The website is not supported")
        class NoRecipeFoundException : Exception("No recipe found at the URL")
    }

    data object StatusReset : RecipeImport

    data class SetWelcomeMomentShown(val isShown: Boolean) : RecipeImport

    data class StateRestored(val result: RecipeImportState.PersistedState) : RecipeImport
}
