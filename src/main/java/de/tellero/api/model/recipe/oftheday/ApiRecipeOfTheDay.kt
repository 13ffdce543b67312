/*
 * Pairs one recipe with the date on which it was promoted.
 */
package de.tellero.api.model.recipe.oftheday

import de.tellero.api.model.recipe.ApiRecipeBase
import java.util.Date

data class ApiRecipeOfTheDay(
    val promotedOn: Date,
    val recipe: ApiRecipeBase
)
