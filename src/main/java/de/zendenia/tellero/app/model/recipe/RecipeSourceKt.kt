package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiRecipeSource

/**
 * Maps the api source to a source
 */
fun ApiRecipeSource.map(): RecipeSource {
    // All fields are copied unchanged, and null values stay null.
    return RecipeSource(
            name = name,
            url = url,
            image = image,
            imageUrlTemplate = imageUrlTemplate,
            text = text
    )
}
