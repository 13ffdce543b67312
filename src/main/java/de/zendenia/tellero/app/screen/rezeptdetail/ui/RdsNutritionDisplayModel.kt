/*
 * Turns nutrition values, already formatted as strings, into an ordered list of icon, label and
 * value rows. Each value is optional, and a null value drops its row. The list is built once in
 * init from the constructor values. The Nutrition factory leaves energy null and sets the four
 * other values, while the Recipe factory sets only the energy string.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.tellero.api.model.recipe.Nutrition
import de.tellero.api.model.recipe.Recipe
import de.zendenia.R
import de.zendenia.tellero.app.util.extensions.formattedEnergy
import de.zendenia.tellero.app.util.recipe.caloriesToString
import de.zendenia.tellero.app.util.recipe.carbToString
import de.zendenia.tellero.app.util.recipe.fatToString
import de.zendenia.tellero.app.util.recipe.proteinToString

data class RdsNutritionDisplayModel(
    val energy: String?,
    val cal: String?,
    val fat: String?,
    val protein: String?,
    val carb: String?
) {
    val nutritionInformation: List<RdsExtraInformationDisplayModel>

    /**
     * Rows are added in a fixed order: energy, calories, protein, fat, carbohydrate. A model from
     * the Nutrition factory therefore yields up to four rows, and one from the Recipe factory at
     * most one.
     */
    init {
        val tempList = mutableListOf<RdsExtraInformationDisplayModel>()
        if (hasEnergy()) tempList.add(
            RdsExtraInformationDisplayModel(
                R.drawable.ic_calories_icon,
                R.string.recipe_nutrition_energy,
                energy.toString()
            )
        )
        if (hasCalories()) tempList.add(
            RdsExtraInformationDisplayModel(
                R.drawable.ic_calories_icon,
                R.string.recipe_nutrition_energy,
                cal ?: ""
            )
        )
        if (hasProtein()) tempList.add(
            RdsExtraInformationDisplayModel(
                R.drawable.ic_egg_icon,
                R.string.recipe_nutrition_protein,
                protein ?: ""
            )
        )
        if (hasFat()) tempList.add(
            RdsExtraInformationDisplayModel(
                R.drawable.ic_fat_icon,
                R.string.recipe_nutrition_fat,
                fat ?: ""
            )
        )
        if (hasCarb()) tempList.add(
            RdsExtraInformationDisplayModel(
                R.drawable.ic_carb_icon,
                R.string.recipe_nutrition_carb,
                carb ?: ""
            )
        )
        // Copied into a read-only List, so the rows cannot change after construction.
        nutritionInformation = tempList.toList()
    }


    private fun hasEnergy() = (energy != null)

    private fun hasCalories() = (cal != null)

    fun hasEnergyOrCalories() = hasEnergy() || hasCalories()

    fun hasFat() = (fat != null)

    fun hasProtein() = (protein != null)

    fun hasCarb() = (carb != null)

    companion object {
        fun from(nutrition: Nutrition): RdsNutritionDisplayModel {
            return RdsNutritionDisplayModel(
                null, nutrition.caloriesToString(), nutrition.fatToString(), nutrition.proteinToString(), nutrition.carbToString()
            )
        }

        fun from(privateRecipe: Recipe): RdsNutritionDisplayModel {
            return RdsNutritionDisplayModel(privateRecipe.formattedEnergy(), null, null, null, null)
        }
    }
}
