/*
 * Keeps one ShortVideoState across recompositions; remember has no keys, so later index, actions
 * and onTimeUpdate values are ignored.
 */
package de.tellero.feature.recipedetail.shortvideo.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues

@Composable
internal fun rememberShortVideoState(
    index: Int,
    actions: PlayerActions,
    onTimeUpdate: (value: ShortVideoTimeBarValues) -> Unit
) = remember { ShortVideoState(index, actions, onTimeUpdate) }
