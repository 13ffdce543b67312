/*
 * Opens and closes the start-side drawer of one DrawerLayout, and lets a back press close an open
 * drawer first.
 */
package de.zendenia.tellero.app.screen.common

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

class NavDrawerViewSupport (
    private val drawerLayout: DrawerLayout
) {

    fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Returns true only when an open drawer was just closed, meaning the back press is consumed.
     */
    fun backPressed(): Boolean {
        return if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
            true
        } else {
            false
        }
    }
}
