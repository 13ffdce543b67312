/*
 * Action buttons section keyed by recipe id, so id "42" gives "rds-action-buttons-42".
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class RdsActionButtonsDisplayModel(val recipeId: String, val showAddToCookbookButton: Boolean) : IRdsSection {
    override val key: String
        get() = "rds-action-buttons-$recipeId"
}
