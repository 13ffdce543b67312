/*
 * Declares the values the video player reads outside the redux state: ad-free status, user agent,
 * content URL by video id, network availability and cookbook membership.
 */
package de.tellero.feature.recipedetail.redux.adapter

import de.tellero.foundation.data.async.AsyncResult

interface IVideoPlayerSelectorAdapter {
    fun isAdfree(): Boolean
    fun appUserAgent(): String
    fun getVideoContentUrl(videoId: String): String
    fun isNetworkAvailable(): Boolean
    fun isInCookbook(recipeId: String): AsyncResult<Boolean>
}
