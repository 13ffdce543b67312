/*
 * Action requesting the current rating of the recipe with this id.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptRateGet(
        val recipeId: String
) : Action
