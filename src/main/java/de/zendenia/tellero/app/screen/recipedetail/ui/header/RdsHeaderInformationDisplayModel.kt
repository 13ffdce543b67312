/*
 * Holds a recipe's header title and subtitle as a recipe detail section.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class RdsHeaderInformationDisplayModel(
    val recipeId: String,
    val title: String,
    val subtitle: String
) : IRdsSection {
    /**
     * The key comes from the recipe id, e.g. id 42 gives "header-information-42".
     */
    override val key: String
        get() = "header-information-$recipeId"
}
