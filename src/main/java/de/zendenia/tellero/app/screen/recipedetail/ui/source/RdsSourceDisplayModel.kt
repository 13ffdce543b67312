/*
 * Holds a recipe's source name and URL, keyed as "rds-source-123" for recipeId "123".
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.source

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class RdsSourceDisplayModel(
    val recipeId: String,
    val name: String,
    val url: String,
    ): IRdsSection {
        override val key = "rds-source-$recipeId"
}
