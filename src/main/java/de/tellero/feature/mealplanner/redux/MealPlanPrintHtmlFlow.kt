/*
 * Builds a printable HTML page for a meal plan and emits it once to the collector. Days with
 * neither a note nor recipes are dropped, and the rest become display models with localized
 * titles. The whole model is then serialized with Gson and spliced into an asset template in place
 * of its first TEMPLATE_JSON marker.
 */
package de.tellero.feature.mealplanner.redux

import com.google.gson.Gson

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.display.MealPlanPrintDisplayModel
import de.tellero.foundation.util.date.EEEE_dMMMM
import de.tellero.foundation.util.date.yyyyMMdd

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitMealPlanPrintHtml(
    middleware: MealPlannerMiddlewareInternal,
    action: MealPlannerPrint,
    mealPlan: MealPlan
) {

    val date = action.mealPlanDate.yyyyMMdd()
    val machineUrl = "https://recipes.example/wochenplaner/$date"

    val title =
        middleware.resources.string(R.string.mealplanner_print_title, mealPlan.periodRange)
    // The QR code encodes a web address built from the plan date in yyyyMMdd form.
    val qrCode = middleware.qrCode.generateBase64QrCodeForUrl(machineUrl)
    val days = mealPlan.days
        .filter { it.noteEntry != null || it.recipeEntries.isNotEmpty() }
        .map { day ->
            val dayTitle = day.date.EEEE_dMMMM().orEmpty()
            val dayNote = day.noteEntry?.text
            val recipeDisplayModels = day.recipeEntries.map { recipeEntry ->
                val privateRecipeSuffix = if (recipeEntry.recipe.isPrivateRecipe) " ${
                    middleware.resources.string(
                        R.string.mealplanner_share_mealplan_private_recipe
                    )
                }" else ""
                MealPlanPrintDisplayModel.DayDisplayModel.RecipeDisplayModel(
                    title = recipeEntry.recipe.title + privateRecipeSuffix,
                    preparationTime = recipeEntry.recipe.formattedPreparationTime(),
                    difficulty = middleware.resources.stringArray(
                        R.array.mealplanner_recipe_difficulties
                    )[recipeEntry.recipe.difficulty],
                    owner = recipeEntry.recipe.username ?: ""
                )
            }.toPersistentList()
            MealPlanPrintDisplayModel.DayDisplayModel(dayTitle, recipeDisplayModels, dayNote)
        }.toPersistentList()
    val model = MealPlanPrintDisplayModel(title, qrCode, days)
    val template = middleware.asset
        .readFileFromAsset("templates/mealplanner_print_template.html") ?: return
    val modelJson = Gson().toJson(model)
    this.emit(template.replaceFirst("TEMPLATE_JSON", modelJson))
}
