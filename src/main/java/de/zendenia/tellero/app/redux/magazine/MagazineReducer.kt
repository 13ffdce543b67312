/*
 * Reduces magazine actions into MagazineState: load, failure and success move categories through
 * Loading, Failure and Success, selection and reset change only the selected category, and other
 * actions return state unchanged.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.magazine.MagazineCategory

fun magazineReducer(state: MagazineState, action: Any): MagazineState = when (action) {
    is MagazineCategoriesLoad -> state.copy(magazineCategories = AsyncResult.Loading())
    is MagazineCategoriesFailure -> state.copy(magazineCategories = AsyncResult.Failure(action.throwable))
    is MagazineCategoriesSuccess -> state.copy(magazineCategories = AsyncResult.Success(action.magazineCategories))
    is MagazineSetSelectedCategory -> state.copy(selectedCategory = action.category)
    is MagazineResetUserInput -> state.copy(selectedCategory = MagazineCategory.Default)
    else -> state
}
