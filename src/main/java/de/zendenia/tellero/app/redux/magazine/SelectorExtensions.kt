package de.zendenia.tellero.app.redux.magazine

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectMagazineCategories() = selectMagazineCategories(this)
fun AppState.selectMagazineSelectedCategory() = selectMagazineSelectedCategory(this)
