/*
 * Wraps a purchases error as a Throwable so it can be used wherever a Throwable is needed.
 */
package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.PurchasesError

data class PurchasesThrowable(
    val error: PurchasesError,
) : Throwable()
