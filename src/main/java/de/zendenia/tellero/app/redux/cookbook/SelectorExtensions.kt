/*
 * Receiver-form wrappers over this package's cookbook selectors. Each extension passes the
 * AppState receiver as the first argument to the top-level selector of the same name and returns
 * its result unchanged, with the type inferred.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectCookbookId() = selectCookbookId(this)
/**
 * Because the state is passed explicitly, this call resolves to the top-level overload rather than
 * the extension itself, so there is no recursion. A null collectionId is forwarded as it is.
 */
fun AppState.selectCookbookCollection(collectionId: String?) = selectCookbookCollection(this, collectionId)
fun AppState.selectCookbookCollections() = selectCookbookCollections(this)
fun AppState.selectCookbookCollectionSorting() = selectCookbookCollectionSorting(this)
fun AppState.selectCookbookEditedCollectionId() = selectCookbookEditedCollectionId(this)
fun AppState.selectCookbookCollectionState() = selectCookbookCollectionState(this)
fun AppState.selectCookbookRecipesSorting() = selectCookbookRecipesSorting(this)
fun AppState.selectCookbookLatestSavedRecipesSorting() = selectCookbookLatestSavedRecipesSorting(this)
fun AppState.selectCookbookPrivateRecipeFiltering() = selectCookbookPrivateRecipeFiltering(this)
fun AppState.selectManageRecipeCollections() = selectManageRecipeCollections(this)
/**
 * A null recipeId goes through unchanged; how null is treated is decided by the forwarded
 * selector.
 */
fun AppState.selectManageRecipeStateRecipeData(recipeId: String?) = selectManageRecipeStateRecipeData(this, recipeId)
fun AppState.selectLatestSavedRecipes() = selectLatestSavedRecipes(this)
fun AppState.selectRecipeIsInCookbook(recipeId: String) = selectRecipeIsInCookbook(this, recipeId)
fun AppState.selectRevertActionObject() = selectRevertActionObject(this)
fun AppState.selectShowCreateRecipeTooltip() = selectShowCreateRecipeTooltip(this)
fun AppState.selectQuickSaveRecipeIdStatus() = selectQuickSaveRecipeIdStatus(this)
fun AppState.selectCookbookUserState() = selectCookbookUserState(this)
/**
 * Passes recipeId as the second argument after the state, matching the selector's parameter order.
 */
fun AppState.selectCookbookUserStateExternalRecipeTrialContainsRecipeId(recipeId: String) = selectCookbookUserStateExternalRecipeTrialContainsRecipeId(this, recipeId)
