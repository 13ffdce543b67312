/*
 * Action that names the recipe to write a comment for by its id.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptKommentarWrite(val recipeId: String) : Action
