/*
 * Copies each field of an API recipe source unchanged into the app's RecipeSource, nulls included.
 */
@file:JvmName("RecipeSourceKt")

package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiRecipeSource

fun ApiRecipeSource.map() = RecipeSource(
    name = name,
    url = url,
    image = image,
    imageUrlTemplate = imageUrlTemplate,
    text = text
)
