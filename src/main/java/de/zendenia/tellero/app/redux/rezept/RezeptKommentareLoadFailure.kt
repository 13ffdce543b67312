/*
 * Action that reports a failed comment load, keeping the recipe id, sorting and filter of the
 * request along with the error.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptKommentareLoadFailure(
    val recipeId: String,
    val sorting: Int,
    val filter: Int,
    val throwable: Throwable
) : Action
