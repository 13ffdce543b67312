/*
 * Supplies video player selection with the app's user-agent string and ad-free flag.
 */
package de.tellero.feature.recipedetail.redux

interface IVideoPlayerSelectorAdapter {
    fun appUserAgent(): String
    fun isAdfree(): Boolean
}
