/*
 * Holds the image ids, as strings, for an images order request.
 */
package de.tellero.api.model.cookbook.recipecreate

data class ApiCookbookPrivateRecipeImagesOrderRequest(
        val ids: List<String>
)
