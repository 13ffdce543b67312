package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectSearch(searchKey: String) = selectSearch(this, searchKey)
fun AppState.selectFilterSearchResult() = selectFilterSearchResult(this)
fun AppState.selectShowFilterSearchTooltip() = selectShowFilterSearchTooltip(this)
fun AppState.selectUnpopularIngredients() = selectUnpopularIngredients(this)
fun AppState.selectShowIngredientSearchInfoBox() = selectShowIngredientSearchInfoBox(this)
fun AppState.selectAllSearchTags() = selectAllSearchTags(this)
