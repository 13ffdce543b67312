/*
 * Carries the more section's text and derives its IRdsSection key from the recipe id, for example
 * "123" gives rds-more-123.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.more

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class RdsMoreDisplayModel(val recipeId: String, val miscellaneousText: String) : IRdsSection {
    override val key: String
        get() = "rds-more-$recipeId"
}
