/*
 * Keeps one ShortVideoPlayerState across recompositions, so onInit runs once and later lambdas are
 * ignored.
 */
package de.tellero.feature.recipedetail.shortvideo.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberShortVideoPlayerState(onInit: () -> Unit): ShortVideoPlayerState {
    return remember { ShortVideoPlayerState(onInit) }
}
