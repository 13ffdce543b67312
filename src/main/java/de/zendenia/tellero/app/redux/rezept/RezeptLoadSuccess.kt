/*
 * Action that carries the RezeptLoadResult of a successful recipe load and has no separate recipe
 * id field.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptLoadResult

data class RezeptLoadSuccess(val loadResult: RezeptLoadResult) : Action
