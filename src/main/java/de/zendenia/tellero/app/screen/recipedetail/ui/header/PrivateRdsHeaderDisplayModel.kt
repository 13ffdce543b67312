/*
 * Groups the display models that make up a private recipe's header section under one recipe id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class PrivateRdsHeaderDisplayModel(
    val recipeId: String,
    val headerInformationDisplayModel: RdsHeaderInformationDisplayModel,
    val imagesDisplayModel: PrivateRdsImagesDisplayModel,
    val actionButtonsDisplayModel: RdsActionButtonsDisplayModel,
    val difficultyTimeNutritionDisplayModel: RdsDifficultyTimeNutritionDisplayModel
): IRdsSection {
    /**
     * The key is built from recipeId, so recipe "123" gives "header-123", and two headers with the
     * same id share a key.
     */
    override val key: String
        get() = "header-$recipeId"
}
