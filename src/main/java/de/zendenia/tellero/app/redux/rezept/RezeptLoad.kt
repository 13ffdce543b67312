/*
 * Action that asks for the recipe with the given id to be loaded.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptLoad(val recipeId: String) : Action
