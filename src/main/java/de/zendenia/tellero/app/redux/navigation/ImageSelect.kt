package de.zendenia.tellero.app.redux.navigation

import de.zendenia.tellero.app.redux.common.Action

/**
 * This action will performed when the user is on the recipe detail screen and wants
 * to show an image in detail. The [recipeId] should identify the current recipe in view.
 */
class ImageSelect(val recipeId: String) : Action
