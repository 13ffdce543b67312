/*
 * Simple accessors that read recipe-creation fields out of the app state, so callers never reach
 * into recipeCreateState directly.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.zendenia.tellero.app.redux.app.AppState

fun selectRecipeCreateRequestStatus(state: AppState) = state.recipeCreateState.recipeCreateRequestStatus

fun selectRecipeLoadRequestStatus(state: AppState) = state.recipeCreateState.recipeLoadRequestStatus

/**
 * Unlike the other selectors, the draft comes from the nested persistedState rather than directly
 * from recipeCreateState.
 */
fun selectRecipeCreateDraft(state: AppState) = state.recipeCreateState.persistedState.recipeDraft

fun selectRecipeCreateWizardActionsEnabled(state: AppState) = state.recipeCreateState.wizardActionsEnabled

fun selectRecipeCreateIngredientParseStatus(state: AppState) = state.recipeCreateState.ingredientParseStatus

fun selectRecipeCreateMigrationCoachMarkState(state: AppState) =
    state.recipeCreateState.migrationCoachMarkState
