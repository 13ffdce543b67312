/*
 * Converts an API recipe image into RecipeImage, field for field.
 */
@file:JvmName("RecipeImageKt")

package de.zendenia.tellero.app.model.recipe.image

import de.tellero.api.model.recipe.image.ApiRecipeImage
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.user.map

fun ApiRecipeImage.map() = RecipeImage(
    id = id,
    rating = rating?.map(),
    owner = owner?.map(),
    credits = credits
)
