/*
 * Predicate object that matches AppStateLoad actions; PromoPersistor passes it to
 * SubStatePersistor.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.persist.AppStateLoad

internal object IsAppStateLoad : (Any) -> Boolean
{

    override fun invoke(it: Any): Boolean
    {
        return it is AppStateLoad
    }

}
