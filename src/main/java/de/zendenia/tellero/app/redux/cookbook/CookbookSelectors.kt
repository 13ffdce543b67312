/*
 * Read-only selectors that map AppState to cookbook values. Most return a field of cookbookState
 * or its persistedState directly. A few derive values: a collection looked up by id, manage-recipe
 * data gated on a matching recipe id, in-cookbook status that depends on login, and booleans
 * computed from persisted counters and markers. None of them change state.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.feature.cookbook.redux.CookbookUserState
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn

fun selectCookbookId(state: AppState) = state.cookbookState.cookbookId

/**
 * A null collectionId gives null. Items that are not a CookbookCollection are skipped by the safe
 * cast. The first item whose id matches wins. For example, id "a" over [header, collection a]
 * returns collection a, and the trailing as? gives null when nothing matches.
 */
fun selectCookbookCollection(state: AppState, collectionId: String?) =
    collectionId?.let { id ->
        state.cookbookState.collections.items.firstOrNull {
            (it as? CookbookCollection)?.id == id
        }
    } as? CookbookCollection

fun selectCookbookCollections(state: AppState) = state.cookbookState.collections
fun selectCookbookCollectionSorting(state: AppState) = state.cookbookState.persistedState.collectionSorting
fun selectCookbookCollectionLayout(state: AppState) = state.cookbookState.persistedState.collectionLayout
fun selectCookbookEditedCollectionId(state: AppState) = state.cookbookState.editCollection
fun selectCookbookCollectionDeleteProgress(state: AppState) = state.cookbookState.deleteCollection
fun selectCookbookCollectionState(state: AppState) = state.cookbookState.collectionState

fun selectCookbookRecipesSorting(state: AppState) = state.cookbookState.persistedState.recipesSorting
fun selectCookbookLatestSavedRecipesSorting(state: AppState) =
    state.cookbookState.persistedState.latestSavedRecipesSorting

fun selectCookbookPrivateRecipeFiltering(state: AppState) = state.cookbookState.privateRecipeFiltering
fun selectCookbookRecipesLayout(state: AppState) = state.cookbookState.persistedState.recipesLayout

fun selectManageRecipeCollections(state: AppState) = state.cookbookState.manageRecipeState.collections
/**
 * Returns the stored data only when it was loaded for the requested recipe. Otherwise, including
 * for a null recipeId, it returns a fresh Init, so a screen for recipe B never shows data held for
 * recipe A.
 */
fun selectManageRecipeStateRecipeData(state: AppState, recipeId: String?) =
    if (recipeId != null && state.cookbookState.manageRecipeState.recipeData.recipeId == recipeId) {
        state.cookbookState.manageRecipeState.recipeData.recipeWithCollections
    } else AsyncResult.Init()

fun selectLatestSavedRecipes(state: AppState) = state.cookbookState.latestSavedRecipes
fun selectCookbookRecipeSearchQuery(state: AppState) = state.cookbookState.searchState.recipeSearchQuery
fun selectCookbookRecipesSearch(state: AppState) = state.cookbookState.searchState.recipeSearch
/**
 * When logged out, the answer is always Success(false) and the quick-save map is not read. When
 * logged in, an id missing from the map yields Init rather than false.
 */
fun selectRecipeIsInCookbook(state: AppState, recipeId: String): AsyncResult<Boolean> {
    return if (!selectIsUserLoggedIn(state)) {
        AsyncResult.Success(false)
    } else {
        state.cookbookState.quickSaveStatus.getOrDefault(recipeId, AsyncResult.Init())
    }
}

fun selectRevertActionObject(state: AppState) = state.cookbookState.revertActionObject
/**
 * Shows the info box while the persisted counter is positive: 1 gives true, 0 gives false.
 */
fun selectCookbookShowQuickSaveInfoBox(state: AppState) =
    state.cookbookState.persistedState.quickSaveInfoBoxCounter > 0

/**
 * Any non-null dismissal value hides the tooltip for good. Only null shows it.
 */
fun selectShowCreateRecipeTooltip(state: AppState) =
    state.cookbookState.persistedState.createRecipeTooltipDismissed == null

fun selectQuickSaveRecipeIdStatus(state: AppState) = state.cookbookState.quickSaveStatus

fun selectRecipeIdToScrollTo(state: AppState) = state.cookbookState.recipeIdToScrollTo

fun selectCookbookUserState(state: AppState) = state.cookbookState.cookbookUserState

/**
 * A null result, a missing trial or missing recipeIds all fall back to false. Otherwise the answer
 * is whether the trial's id set contains recipeId.
 */
fun selectCookbookUserStateExternalRecipeTrialContainsRecipeId(state: AppState, recipeId: String) =
    ((state.cookbookState.cookbookUserState.result as CookbookUserState?)
        ?.externalRecipesTrial?.recipeIds?.contains(recipeId)
        ?: false)
