/*
 * Converts the API image list into the app's CookbookPrivateRecipeImages. The public map is the
 * entry point and walks down through private helpers for each image, its URLs and its type,
 * copying every field one to one.
 */
package de.zendenia.tellero.app.model.cookbook.privaterecipe

import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipeImages

fun ApiCookbookPrivateRecipeImages.map(): CookbookPrivateRecipeImages {
    // The count is copied from the API and is not recomputed from results, so the two can differ.
    return CookbookPrivateRecipeImages(
        count = count,
        results = results.map { it.map() }
    )
}

private fun ApiCookbookPrivateRecipeImages.Image.map(): CookbookPrivateRecipeImages.Image {
    return CookbookPrivateRecipeImages.Image(
        id = id,
        imageUrls = imageUrls.map(),
        imageUrlTemplate = imageUrlTemplate,
        position = position,
        type = type.map()
    )
}

private fun ApiCookbookPrivateRecipeImages.Image.Urls.map(): CookbookPrivateRecipeImages.Image.Urls {
    return CookbookPrivateRecipeImages.Image.Urls(
        format4x3 = format4x3,
        format4x5 = format4x5,
        format16x9 = format16x9
    )
}

private fun ApiCookbookPrivateRecipeImages.Image.Type.map(): CookbookPrivateRecipeImages.Image.Type {
    // This is an exhaustive when with no else branch, so a new API constant stops compilation
    // until it is mapped here.
    return when (this) {
        ApiCookbookPrivateRecipeImages.Image.Type.Default -> CookbookPrivateRecipeImages.Image.Type.Default
        ApiCookbookPrivateRecipeImages.Image.Type.Ocr -> CookbookPrivateRecipeImages.Image.Type.Ocr
        ApiCookbookPrivateRecipeImages.Image.Type.Content -> CookbookPrivateRecipeImages.Image.Type.Content
    }
}
