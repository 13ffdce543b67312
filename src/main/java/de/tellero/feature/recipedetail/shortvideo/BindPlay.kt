package de.tellero.feature.recipedetail.shortvideo

import de.tellero.feature.recipedetail.shortvideo.states.ShortVideoState

/** Binds [ShortVideoState.play] of [state] as a callback. */
internal fun bindPlay(
    state: ShortVideoState,
): () -> Unit = state::play
