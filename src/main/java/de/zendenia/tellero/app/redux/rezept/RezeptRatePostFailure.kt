/*
 * Action reporting that posting a vote failed, with the cause.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptRatePostFailure(
        val recipeId: String,
        val throwable: Throwable
) : Action
