/*
 * Action naming, by id, the recipe whose rating is cancelled.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptRateCancel(
        val recipeId: String
) : Action
