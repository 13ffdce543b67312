/*
 * Pairs one image with the recipe base it belongs to, marked java.io.Serializable.
 */
package de.tellero.api.model.recipe.image

import de.tellero.api.model.recipe.ApiRecipeBase

import java.io.Serializable

data class ApiLatestRecipeImage(val image: ApiImage, val recipe: ApiRecipeBase) : Serializable
