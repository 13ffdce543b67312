/*
 * Action the middleware dispatches when category loading throws, carrying the error.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.redux.CkAction

data class MagazineCategoriesFailure(val throwable: Throwable) : CkAction
