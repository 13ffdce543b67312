/*
 * Only logs collection load errors; no failure action reaches the store.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.error.logException

internal object RezeptSammlungErrorHandler {
    fun handle(e: Throwable) {
        logException(e)
    }
}
