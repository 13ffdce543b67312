/*
 * Request body carrying the note text for a cookbook recipe edit.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookRecipeEditNoteRequest(val note: String)
