/*
 * Action holding an Origin. NavigationMiddleware has no branch for it and passes it straight to
 * next.
 */
package de.zendenia.tellero.app.redux.navigation

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class ShopHelpOpen(val origin: Origin) : CkAction
