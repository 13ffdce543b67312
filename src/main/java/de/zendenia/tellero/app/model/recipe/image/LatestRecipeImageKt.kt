/*
 * Builds a LatestRecipeImage from its API form by mapping the image and recipe parts separately.
 */
@file:JvmName("LatestRecipeImageKt")

package de.zendenia.tellero.app.model.recipe.image

import de.tellero.api.model.recipe.image.ApiLatestRecipeImage
import de.zendenia.tellero.app.model.recipe.map

fun ApiLatestRecipeImage.map() = LatestRecipeImage(
    image = image.map(),
    recipe = recipe.map()
)
