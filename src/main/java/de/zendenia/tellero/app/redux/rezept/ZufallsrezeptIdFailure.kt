/*
 * Action carrying the exception of a ZufallsrezeptId failure; it holds nothing else.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class ZufallsrezeptIdFailure(val exception: Exception) : Action
