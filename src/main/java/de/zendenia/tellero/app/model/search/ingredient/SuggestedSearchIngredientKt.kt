/*
 * Converts an API ingredient suggestion into the app's SuggestedSearchIngredient, copying all six
 * fields, including highlight label and popularity, unchanged.
 */
@file:JvmName("SuggestedSearchIngredientKt")

package de.zendenia.tellero.app.model.search.ingredient

import de.tellero.api.model.search.ingredient.ApiSuggestedSearchIngredient

internal fun ApiSuggestedSearchIngredient.map(): SuggestedSearchIngredient = SuggestedSearchIngredient(
    this.blsKey,
    this.foodId,
    this.name,
    this.previewImageUrlTemplate,
    this.labelHighlighted,
    this.popularity
)
