package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.oftheday.ApiRecipeOfTheDay

/**
 * Maps the api recipe of the day to our recipe of the day
 */
fun ApiRecipeOfTheDay.map(): RecipeOfTheDay {
    // The nested recipe must be non-null and is mapped to a RecipeBase.
    return RecipeOfTheDay(
            promotedOn = promotedOn,
            recipe = recipe.map()
    )
}
