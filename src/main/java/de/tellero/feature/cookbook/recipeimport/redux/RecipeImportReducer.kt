/*
 * Reduces recipe import actions into new copies of RecipeImportState without changing the old one.
 * Start, Success, Failure and StatusReset move requestStatus to Loading, Success, Failure and back
 * to Init. StateRestored and SetWelcomeMomentShown change only persistedState. Any other action
 * returns the same state.
 */
package de.tellero.feature.cookbook.recipeimport.redux

import de.tellero.foundation.data.async.AsyncResult

/**
 * Takes Any so it can run on every dispatched action, and unknown actions fall through to else.
 */
internal fun recipeImportReducer(state: RecipeImportState, action: Any) =
	when (action) {
		is RecipeImport.StateRestored -> state.copy(persistedState = action.result)
		is RecipeImport.Start -> state.reduceRecipeImportLoad()
		is RecipeImport.Success -> state.reduceRecipeImportSuccess(action)
		is RecipeImport.StatusReset -> state.reduceRecipeImportReset()
		is RecipeImport.Failure -> state.reduceRecipeImportFailure(action)
		is RecipeImport.SetWelcomeMomentShown -> state.reduceRecipeImportWelcomeMomentShown(action)
		else -> state
	}

private fun RecipeImportState.reduceRecipeImportLoad() = copy(
	requestStatus = AsyncResult.Loading()
)

private fun RecipeImportState.reduceRecipeImportReset() = copy(
	requestStatus = AsyncResult.Init()
)

/**
 * Wraps the recipe id and collection outcome, for example id r1 with Updated, in
 * AsyncResult.Success for selectors.
 */
private fun RecipeImportState.reduceRecipeImportSuccess(
	action: RecipeImport.Success,
) = copy(
	requestStatus = AsyncResult.Success(
		RecipeImportState.RequestStatus.Success(
			recipeId = action.recipeId,
			saveInCollectionResult = action.saveInCollectionResult,
		)
	)
)

private fun RecipeImportState.reduceRecipeImportFailure(
	action: RecipeImport.Failure,
) = copy(
	requestStatus = AsyncResult.Failure(action.throwable)
)

/**
 * Copies the nested PersistedState so only welcomeMomentShown changes; this is also the action the
 * data store saves.
 */
private fun RecipeImportState.reduceRecipeImportWelcomeMomentShown(
	action: RecipeImport.SetWelcomeMomentShown,
) = copy(persistedState = persistedState.copy(welcomeMomentShown = action.isShown))
