/*
 * Holds attach, detach and play callbacks per swiper index, filled through setCallbacks, and runs
 * onInit once during construction.
 */
package de.tellero.feature.recipedetail.shortvideo.states

import androidx.compose.runtime.Stable

@Stable
class ShortVideoPlayerState(onInit: () -> Unit) {
    val onAttach: MutableMap<Int, () -> Unit> = mutableMapOf()
    val onDetach: MutableMap<Int, () -> Unit> = mutableMapOf()
    val onPlayIfPossible: MutableMap<Int, () -> Unit> = mutableMapOf()

    init {
        onInit()
    }

    fun setCallbacks(
        indexInSwiper: Int,
        onAttach: () -> Unit,
        onDetach: () -> Unit,
        onPlayIfPossible: () -> Unit
    ) {
        // A later call for the same index replaces that index's callbacks; entries are never
        // removed.
        this.onAttach[indexInSwiper] = onAttach
        this.onDetach[indexInSwiper] = onDetach
        this.onPlayIfPossible[indexInSwiper] = onPlayIfPossible
    }
}
