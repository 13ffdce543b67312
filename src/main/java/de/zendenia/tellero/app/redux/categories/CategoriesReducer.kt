/*
 * Keeps the categories slice in step with the load lifecycle. A load request, a success and a
 * failure each replace recipeCategories with the matching loading, success or failure value, built
 * by copying the state.
 */
package de.zendenia.tellero.app.redux.categories

import de.zendenia.tellero.app.redux.common.AsyncValue

fun categoriesReducer(state: CategoriesState, action: Any): CategoriesState {
    var newState = state

    // Any other action matches no branch, so the incoming state is returned as is.
    if (action is AllCategoriesLoad) newState = reduceAllCategoriesLoad(newState)
    else if (action is AllCategoriesLoadSuccess) newState = reduceAllCategoriesLoadSuccess(newState, action)
    else if (action is AllCategoriesLoadFailure) newState = reduceAllCategoriesLoadFailure(newState, action)

    return newState
}

fun reduceAllCategoriesLoad(state: CategoriesState): CategoriesState =
    state.copy(recipeCategories = AsyncValue.Factory.loading())

private fun reduceAllCategoriesLoadFailure(state: CategoriesState, action: AllCategoriesLoadFailure): CategoriesState =
    state.copy(recipeCategories = AsyncValue.Factory.failure(action.exception))

private fun reduceAllCategoriesLoadSuccess(state: CategoriesState, action: AllCategoriesLoadSuccess): CategoriesState =
    state.copy(recipeCategories = AsyncValue.Factory.success(action.allCategories))
