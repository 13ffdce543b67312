/*
 * Read helpers over the short video slice of the root app state.
 */
package de.tellero.feature.recipedetail.redux.shortvideo

import de.tellero.foundation.redux.CkAppState

/**
 * The cast throws ClassCastException if the root state does not implement ShortVideoAppState, and
 * every selector here goes through it.
 */
internal fun CkAppState.asShortVideoState(): ShortVideoState = (this as ShortVideoAppState).shortVideoState
fun CkAppState.selectShortVideos() = asShortVideoState().shortVideos
fun CkAppState.selectShortVideoContentState(): ShortVideoContentState = asShortVideoState().contentState
fun CkAppState.selectShortVideoFirstFrameRendered(): Boolean = asShortVideoState().firstFrameRendered
fun CkAppState.selectShortVideoTutorialVisible(): Boolean = asShortVideoState().persistedState.isTutorialVisible
