/*
 * Converts the API recipe of the day into the app model, mapping the nested recipe as well.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.oftheday.ApiRecipeOfTheDay
import java.util.Date

data class RecipeOfTheDay(
    val promotedOn: Date,
    val recipe: RecipeBase,
)

fun ApiRecipeOfTheDay.map() = RecipeOfTheDay(
    promotedOn = promotedOn,
    recipe = recipe.map(),
)
