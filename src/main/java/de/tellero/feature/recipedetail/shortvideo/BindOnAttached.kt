package de.tellero.feature.recipedetail.shortvideo

import de.tellero.feature.recipedetail.shortvideo.states.ShortVideoState

/** Binds [ShortVideoState.onAttached] of [state] as a callback. */
internal fun bindOnAttached(
    state: ShortVideoState,
): () -> Unit = state::onAttached
