/*
 * Lets a component reload its content on a pull-to-refresh gesture.
 */
package de.zendenia.tellero.app.screen.home

interface PullToRefreshHandler {

    fun reloadOnPullToRefresh()
}
