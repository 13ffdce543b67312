/*
 * Groups the header's information, images, action buttons and difficulty, time and nutrition
 * display models for one recipe id into a recipe detail section.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class RdsHeaderDisplayModel(
        val recipeId: String,
        val headerInformationDisplayModel: RdsHeaderInformationDisplayModel,
        val imagesDisplayModel: RdsImagesDisplayModel,
        val actionButtonsDisplayModel: RdsActionButtonsDisplayModel,
        val difficultyTimeNutritionDisplayModel: RdsDifficultyTimeNutritionDisplayModel
        ) : IRdsSection {
    /**
     * Built on each read, so a recipeId of "42" gives "header-42".
     */
    override val key: String
        get() = "header-$recipeId"
}
