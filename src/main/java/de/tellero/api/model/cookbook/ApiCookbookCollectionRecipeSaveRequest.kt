/*
 * Request body pairing one id with a list of collection ids.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookCollectionRecipeSaveRequest(val id: String, val collectionIds: List<String>)
