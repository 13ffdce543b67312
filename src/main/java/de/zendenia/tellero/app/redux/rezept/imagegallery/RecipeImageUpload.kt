/*
 * Action pairing a recipe id with the path of the file to upload.
 */
package de.zendenia.tellero.app.redux.rezept.imagegallery

import de.zendenia.tellero.app.redux.common.Action

data class RecipeImageUpload(val recipeId: String, val filePath: String) : Action
