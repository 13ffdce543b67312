/*
 * Read the categories result and selected category from AppState's magazine state.
 */
package de.zendenia.tellero.app.redux.magazine

import de.zendenia.tellero.app.redux.app.AppState

fun selectMagazineCategories(state: AppState) = state.magazineState.magazineCategories

fun selectMagazineSelectedCategory(state: AppState) = state.magazineState.selectedCategory
