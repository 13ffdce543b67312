package de.zendenia.tellero.app.screen.cookbook

import de.tellero.foundation.redux.CkViewState

/**
 * Loads data for a cookbook
 */
interface ICookbookDataLoader<V : CkViewState> {
    /**
     * True when the view state indicates that the Cookbook is initialized
     *
     * @param viewState current view state
     * @return true when the view state indicates that the Cookbook is initialized
     */
    fun isInit(viewState: V): Boolean

    /**
     * True when the view state indicates that the user is logged in; otherwise false
     *
     * @param viewState current viewState
     * @return true when the view state indicates that the user is logged in; otherwise false
     */
    fun isLoggedIn(viewState: V): Boolean

    /**
     * Loads Cookbook data
     *
     * @param isInit cookbook has been initialised (true) or not (false)
     */
    fun load(isInit: Boolean)
}
