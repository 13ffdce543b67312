/*
 * Maps API computed info to ComputedInfo, one ingredient at a time.
 */
@file:JvmName("ComputedInfoKt")

package de.zendenia.tellero.app.model.recipe.ingredients

import de.tellero.api.model.recipe.ingredients.ApiComputedInfo
import de.zendenia.tellero.app.model.search.ingredient.map

fun ApiComputedInfo.map() = ComputedInfo(
    missingActiveIngredients = missingActiveIngredients?.map { it.map() }
)
