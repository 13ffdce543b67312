/*
 * Read-only accessors for the categories slice of the app state, returning the whole async value
 * or just its result, error or loading flag.
 */
package de.zendenia.tellero.app.redux.categories

import de.tellero.api.model.recipe.RecipeCategory
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue

fun selectRecipeCategories(state: AppState): AsyncValue<List<RecipeCategory>> =
    state.allCategories.recipeCategories

fun selectAllCategories(state: AppState): List<RecipeCategory>? =
    state.allCategories.recipeCategories.result

fun selectAllCategoriesError(state: AppState): Exception? =
    state.allCategories.recipeCategories.failureValue

fun selectAllCategoriesLoadingStatus(state: AppState): Boolean =
    state.allCategories.recipeCategories.isLoading()
