/*
 * Predicate object that matches PurPromoDialogSetLastShownTimestamp actions; PromoPersistor passes
 * it to SubStatePersistor.
 */
package de.zendenia.tellero.app.redux.promo


internal object IsPurPromoDialogSetLastShownTimestamp : (Any) -> Boolean
{

    override fun invoke(it: Any): Boolean
    {
        return it is PurPromoDialogSetLastShownTimestamp
    }

}
