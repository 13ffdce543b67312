package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.common.Action

internal object IsPurPromoDialogSetLastShownTimestamp : (Action) -> Boolean
{

    override fun invoke(it: Action): Boolean
    {
        // A plain type check that matches any instance, since the action carries no data.
        return it is PurPromoDialogSetLastShownTimestamp
    }

}
