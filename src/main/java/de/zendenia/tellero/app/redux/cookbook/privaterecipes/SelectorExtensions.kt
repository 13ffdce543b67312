package de.zendenia.tellero.app.redux.cookbook.privaterecipes

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectCookbookPrivateRecipeScreen(recipeId: String) = selectCookbookPrivateRecipeScreen(this, recipeId)
fun AppState.selectCookbookPrivateRecipeConvertIngredientsResult(recipeId: String) = selectCookbookPrivateRecipeConvertIngredientsResult(this, recipeId)
