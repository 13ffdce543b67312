/*
 * Read-side accessors for the video player slice of AppState; the ad URL reads null after a
 * VideoAdUrlReset.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState
import de.zendenia.tellero.app.redux.app.AppState

fun AppState.selectVideoPlayerContentState(): VideoPlayerContentState = this.videoPlayerState.contentState

fun AppState.selectVideoAdUrl(): String? = this.videoPlayerState.videoAdUrl
