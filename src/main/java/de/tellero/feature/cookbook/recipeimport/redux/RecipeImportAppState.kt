/*
 * Marks an app state that exposes the recipe import sub-state; the selectors cast to it.
 */
package de.tellero.feature.cookbook.recipeimport.redux

import de.tellero.foundation.redux.CkAppState

interface RecipeImportAppState : CkAppState {
	val recipeImportState: RecipeImportState
}
