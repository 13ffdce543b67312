/*
 * Action that carries the chosen recipe category display model for a category search.
 */
package de.zendenia.tellero.app.redux.categories

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.screen.categories.RecipeCategoryDisplayModel

data class CategorySearch(val categoryDisplayModel: RecipeCategoryDisplayModel) : Action {
}
