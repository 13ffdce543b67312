/*
 * Turns nutrition values into a recipe-detail section whose nutritionInformation list holds one
 * icon, label and value row for each non-null field. One factory fills calories, fat, protein and
 * carbs from a Nutrition object; the other fills only energy from a Recipe. The key ties the
 * section to its recipe id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.Nutrition
import de.zendenia.tellero.app.model.recipe.Recipe

data class RdsNutritionDisplayModel(
    private val recipeId: String,
    val energy: String? = null,
    val cal: String? = null,
    val fat: String? = null,
    val protein: String? = null,
    val carb: String? = null
) : IRdsSection {

    /**
     * Built once during construction, in the fixed order energy, calories, protein, fat, carbs;
     * being declared in the body, it is left out of the data class's equals, hashCode and copy.
     */
    val nutritionInformation = mutableListOf<RdsExtraInfoDisplayModel>().apply {
        // Energy and calories share the same icon and kcal label, so a model with both set shows
        // two kcal rows.
        if (hasEnergy()) add(RdsExtraInfoDisplayModel(R.drawable.ic_calories_icon, R.string.recipe_nutrition_kcal, energy.toString()))
        if (hasCalories()) add(RdsExtraInfoDisplayModel(R.drawable.ic_calories_icon, R.string.recipe_nutrition_kcal, cal.orEmpty()))
        if (hasProtein()) add(RdsExtraInfoDisplayModel(R.drawable.ic_egg_icon, R.string.recipe_nutrition_protein, protein.orEmpty()))
        if (hasFat()) add(RdsExtraInfoDisplayModel(R.drawable.ic_fat_icon, R.string.recipe_nutrition_fat, fat.orEmpty()))
        if (hasCarb()) add(RdsExtraInfoDisplayModel(R.drawable.ic_carb_icon, R.string.recipe_nutrition_carb, carb.orEmpty()))
    }

    /**
     * For recipeId "42" the key is "nutrition-42", and both factories give the same key for the
     * same id.
     */
    override val key = "nutrition-${recipeId}"

    private fun hasEnergy() = this.energy != null
    private fun hasCalories() = this.cal != null
    private fun hasFat() = this.fat != null
    private fun hasProtein() = this.protein != null
    private fun hasCarb() = this.carb != null

    companion object {
        /**
         * Energy is left null here, so this model never shows an energy row.
         */
        fun from(recipeId: String, nutrition: Nutrition): RdsNutritionDisplayModel {
            return RdsNutritionDisplayModel(
                recipeId = recipeId,
                cal = nutrition.caloriesToString(),
                fat = nutrition.fatToString(),
                protein = nutrition.proteinToString(),
                carb = nutrition.carbToString()
            )
        }

        /**
         * Only energy is set, so this model has at most one row.
         */
        fun from(privateRecipe: Recipe): RdsNutritionDisplayModel {
            return RdsNutritionDisplayModel(recipeId = privateRecipe.id, energy = privateRecipe.formattedEnergy())
        }
    }
}
