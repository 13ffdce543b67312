/*
 * Action carrying the exception from a failed category load.
 */
package de.zendenia.tellero.app.redux.categories

import de.zendenia.tellero.app.redux.common.Action

data class AllCategoriesLoadFailure(val exception: Exception) : Action
