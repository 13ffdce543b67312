package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.persist.AppStateLoad

internal object IsAppStateLoad : (Action) -> Boolean
{

    override fun invoke(it: Action): Boolean
    {
        // Any AppStateLoad matches, whatever it carries.
        return it is AppStateLoad
    }

}
