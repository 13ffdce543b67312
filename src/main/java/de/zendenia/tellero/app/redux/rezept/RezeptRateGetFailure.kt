/*
 * Action reporting that fetching a recipe's rating failed, with the cause.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptRateGetFailure(
        val recipeId: String,
        val throwable: Throwable
) : Action
