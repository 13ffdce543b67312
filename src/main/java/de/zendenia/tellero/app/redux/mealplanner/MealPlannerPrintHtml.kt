/*
 * Builds the printable HTML for a meal plan and emits it as one string. A share URL for the plan
 * date becomes a base64 QR code. Days with content become display models, and the whole model is
 * serialized with Gson into the asset template at the TEMPLATE_JSON marker. The emit happens only
 * after every step has completed.
 */
package de.zendenia.tellero.app.redux.mealplanner

import com.google.gson.Gson
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlanPrintDisplayModel
import de.zendenia.tellero.app.util.extensions.EEEE_dMMMM
import de.zendenia.tellero.app.util.extensions.getPeriodRange
import de.zendenia.tellero.app.util.extensions.yyyyMMdd
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String>.emitMealPlannerPrintHtml(
    middleware: MealPlannerMiddleware,
    action: MealPlannerPrint,
    mealPlan: MealPlan,
) {
    // The URL path ends in the plan date as yyyyMMdd, so the QR code leads to the plan for that
    // date.
    val mealPlanShareURL = "https://recipes.example/wochenplaner/${action.mealPlanDate.yyyyMMdd()}"
    val mealPlanTitle = middleware.resourcesService.string(
        R.string.mealplanner_print_title,
        mealPlan.getPeriodRange(),
    )
    val qrcodeBase64 = middleware.qrCodeFeature.generateBase64QrCodeForUrl(mealPlanShareURL)

    // Only days with a note or at least one recipe are printed
    val dayDisplayModels = persistentListOf<MealPlanPrintDisplayModel.DayDisplayModel>()
        .mutate { dayDisplayModels ->
            mealPlan.days
                .filter { it.noteEntry != null || it.recipeEntries.isNotEmpty() }
                .forEach { day ->
                    dayDisplayModels += MealPlanPrintDisplayModel.DayDisplayModel(
                        headline = day.date.EEEE_dMMMM() ?: "",
                        recipes = day.recipeEntries.map {
                            // A day with a note but no recipes still prints, with an empty recipe
                            // list.
                            MealPlanPrintDisplayModel.DayDisplayModel.RecipeDisplayModel(
                                title = it.recipe.title + if (it.recipe.isPrivateRecipe) " " + middleware.resourcesService.string(
                                    R.string.mealplanner_share_mealplan_private_recipe
                                ) else "",
                                preparationTime = it.recipe.formattedPreparationTime(),
                                difficulty = middleware.resourcesService.stringArray(R.array.recipe_difficulties)[it.recipe.difficulty],
                                owner = it.recipe.owner?.username ?: "",
                            )
                        }.toPersistentList(),
                        note = day.noteEntry?.text
                    )
                }
        }

    // imageUrl carries the base64 QR code string produced above.
    val displayModel = MealPlanPrintDisplayModel(
        headline = mealPlanTitle,
        imageUrl = qrcodeBase64,
        days = dayDisplayModels
    )

    // The display model is injected as JSON into the HTML template
    val template = middleware.assetFeature
        .readFileFromAsset("templates/mealplanner_print_template.html")
        .replaceFirst(
            "TEMPLATE_JSON",
            Gson().toJson(displayModel)
        )

    // Only the first TEMPLATE_JSON occurrence is replaced, so the template must hold the marker
    // once where the JSON belongs.
    emit(template)
}
