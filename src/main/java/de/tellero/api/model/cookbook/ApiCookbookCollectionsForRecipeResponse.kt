/*
 * Response listing collection ids, whose constructor default is an empty list.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookCollectionsForRecipeResponse(val collectionIds: List<String> = emptyList())
